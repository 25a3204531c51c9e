/*
 * Gives month, weekday and date names in the default locale, read afresh on each call, with FULL
 * or SHORT choosing the length of the names.
 */
package com.calrivik.library.util

import java.time.DayOfWeek
import java.time.Month
import java.time.format.DateTimeFormatter
import java.time.format.FormatStyle
import java.time.format.TextStyle
import java.util.Locale
import kotlinx.datetime.LocalDate
import kotlinx.datetime.toJavaLocalDate

enum class DateNameStyle { FULL, SHORT }

/**
 * Standalone forms are the ones java.time gives for a name shown by itself rather than inside a
 * date.
 */
private fun DateNameStyle.textStyle() = if (this == DateNameStyle.FULL) TextStyle.FULL_STANDALONE else TextStyle.SHORT_STANDALONE

// January first, in the default locale.
fun localizedMonthNames(style: DateNameStyle): List<String> =
    Month.entries.map { it.getDisplayName(style.textStyle(), Locale.getDefault()) }

// Monday first, so DayOfWeek.ordinal indexes the list.
fun localizedDayOfWeekNames(style: DateNameStyle): List<String> =
    DayOfWeek.entries.map { it.getDisplayName(style.textStyle(), Locale.getDefault()) }

/**
 * MEDIUM style leaves both the pattern and the wording to the locale.
 */
fun LocalDate.displayString(): String =
    toJavaLocalDate().format(DateTimeFormatter.ofLocalizedDate(FormatStyle.MEDIUM).withLocale(Locale.getDefault()))
