/*
 * Supplies the builder block for LocalTime.Format, appending hour, minute and AM/PM fields as id
 * and is24h select, using the given locale's markers in 12-hour mode.
 */
package com.calrivik.library.ui

import java.util.Locale
import kotlinx.datetime.format.DateTimeFormatBuilder
import kotlinx.datetime.format.Padding
import kotlinx.datetime.format.char

// id 0 builds an hour:minute format, id 1 an hour-only label.
class TimeFormatPattern(val is24h: Boolean, val locale: Locale, val id: Int) : (DateTimeFormatBuilder.WithTime) -> Unit {
    override fun invoke(builder: DateTimeFormatBuilder.WithTime) {
        when (this.id) {
            0 -> {
        with(builder) {
        if (is24h) {
        this.hour()
        } else {
        // Padding.NONE prints the 1–12 hour without a leading zero, e.g. 9:05 AM rather than 09:05
        // AM.
        amPmHour(Padding.NONE)
        }
        this.char(':')
        this.minute()
        if (!is24h) {
        this.char(' ')
        this.localizedAmPmMarker(locale)
        }
    }
            }
            1 -> {
        with(builder) {
        if (is24h) {
        this.hour()
        // The minutes are literal characters, so hour 9 in 24-hour mode becomes 09:00.
        this.char(':')
        this.char('0')
        this.char('0')
        } else {
        amPmHour(Padding.NONE)
        this.char(' ')
        this.localizedAmPmMarker(locale)
        }
    }
            }
            else -> {}
        }
    }
}
