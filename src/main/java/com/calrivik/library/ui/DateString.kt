/*
 * Formats times as text for the default locale: each function builds a LocalTime.Format from a
 * TimeFormatPattern, which calls localizedAmPmMarker for 12-hour output.
 */
@file:JvmName("DateString")

package com.calrivik.library.ui

import java.text.DateFormatSymbols
import java.util.Locale
import kotlinx.datetime.LocalTime
import kotlinx.datetime.format.DateTimeFormatBuilder

fun hourLabel(hour: Int, is24h: Boolean): String {
    val locale = Locale.getDefault()
    // Hour must be 0–23 or LocalTime throws; minutes stay zero, so the label names a whole hour.
    val time = LocalTime(hour, 0, 0, 0)
    val format = LocalTime.Format(TimeFormatPattern(is24h, locale, 1))
    return format.format(time)
}

fun time(time: LocalTime, is24h: Boolean): String {
    val locale = Locale.getDefault()
    val format = LocalTime.Format(TimeFormatPattern(is24h, locale, 0))
    return format.format(time)
}

// The locale's own AM and PM words, e.g. "AM"/"PM" in English.
fun DateTimeFormatBuilder.WithTime.localizedAmPmMarker(locale: Locale) {
    val markers = DateFormatSymbols.getInstance(locale).amPmStrings
    amPmMarker(markers[0], markers[1])
}
