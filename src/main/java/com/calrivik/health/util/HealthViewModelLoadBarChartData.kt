/*
 * Builds the dashboard for one metric tab. The tab picks a period around the anchor date, and the
 * period is cut off at the current moment. HealthAPI then aggregates the metric twice: once into
 * graph buckets and once into coarser history buckets, summing or averaging depending on whether
 * the metric is a line chart. Bucket starts become axis labels through labelFor, and history rows
 * take their titles from their bucket index. Headlines, a y-range and the rows are published
 * together in one assignment to _barChartData.
 */
package com.calrivik.health.util

import com.calrivik.health.R
import com.calrivik.health.ui.HealthMetricConfig
import com.calrivik.health.ui.HistoryItem
import com.calrivik.health.ui.MetricDashboardData
import com.calrivik.health.util.HealthAPI.PeriodType
import com.calrivik.library.util.DateNameStyle
import com.calrivik.library.util.Tuple4
import com.calrivik.library.util.localizedDayOfWeekNames
import com.calrivik.library.util.localizedMonthNames
import com.calrivik.library.ui.hourLabel
import android.app.Application
import android.text.format.DateFormat

import kotlin.time.Clock
import kotlin.time.Instant

import kotlinx.datetime.DateTimeUnit
import kotlinx.datetime.LocalDate
import kotlinx.datetime.TimeZone
import kotlinx.datetime.atStartOfDayIn
import kotlinx.datetime.isoDayNumber
import kotlinx.datetime.minus
import kotlinx.datetime.number
import kotlinx.datetime.plus
import kotlinx.datetime.toLocalDateTime

suspend fun HealthViewModel.loadBarChartData(selectedTab: Int, anchorDate: LocalDate, config: HealthMetricConfig) {
    val timeZone = TimeZone.currentSystemDefault()
    val resources = application.resources

    // Tab 0 is one day of hourly buckets and tab 1 a week of daily ones. Tab 2 is a month graphed
    // daily but listed weekly, and any other value is a year by month. The end date is exclusive,
    // being the start of the next period.
    val (startDate, endDate, periodType, secondaryPeriodType) = when (selectedTab) {
        0 -> Tuple4(anchorDate, anchorDate.plus(1, DateTimeUnit.DAY), PeriodType.Hourly, PeriodType.Hourly)
        1 -> {
            // Weeks start on Sunday
            val startOfWeek = anchorDate.minus((anchorDate.dayOfWeek.isoDayNumber % 7), DateTimeUnit.DAY)
            Tuple4(startOfWeek, startOfWeek.plus(7, DateTimeUnit.DAY), PeriodType.Daily, PeriodType.Daily)
        }

        2 -> {
            val startOfMonth = LocalDate(anchorDate.year, anchorDate.month.number, 1)
            Tuple4(startOfMonth, startOfMonth.plus(1, DateTimeUnit.MONTH), PeriodType.Daily, PeriodType.Weekly)
        }

        else -> {
            val startOfYear = LocalDate(anchorDate.year, 1, 1)
            Tuple4(startOfYear, startOfYear.plus(1, DateTimeUnit.YEAR), PeriodType.Monthly, PeriodType.Monthly)
        }
    }

    // Both bounds are midnights in the system zone, so a period spanning a daylight-saving change
    // is not a whole number of 24-hour days.
    val start = startDate.atStartOfDayIn(timeZone)
    var end = endDate.atStartOfDayIn(timeZone)

    val now = Clock.System.now()
    if (now < end) { // don't query past the current moment
        end = Clock.System.now()
    }

    // Summed metrics use primarySum and secondarySum, and line-chart metrics the averages; each
    // bucket carries its start instant plus a primary and a secondary value, either of which may
    // be null.
    val graphBuckets = if (!config.isLineChart) HealthAPI.aggregateByPeriod(
        config.recordType,
        start,
        end,
        periodType,
        { type, from, to -> HealthAPI.primarySum(type, from, to) },
        { type, from, to -> HealthAPI.secondarySum(type, from, to) })
    else HealthAPI.aggregateByPeriod(
        config.recordType,
        start,
        end,
        periodType,
        { type, from, to -> HealthAPI.primaryAverage(type, from, to) },
        { type, from, to -> HealthAPI.secondaryAverage(type, from, to) })

    // Same aggregation at the secondary period, which differs from the graph period only on the
    // month tab (weekly instead of daily).
    val historyBuckets = if (!config.isLineChart) HealthAPI.aggregateByPeriod(config.recordType, start, end, secondaryPeriodType,
        { type, from, to -> HealthAPI.primarySum(type, from, to) },
        { type, from, to -> HealthAPI.secondarySum(type, from, to) })
    else HealthAPI.aggregateByPeriod(
        config.recordType,
        start,
        end,
        secondaryPeriodType,
        { type, from, to -> HealthAPI.primaryAverage(type, from, to) },
        { type, from, to -> HealthAPI.secondaryAverage(type, from, to) })

    val graphPoints = graphBuckets.map { (t, primary, _) ->
        labelFor(selectedTab, t) to primary
    }
    // The second series reuses the graph buckets' secondary values and stays null unless the
    // metric is dual series.
    val graphPoints2 = if (config.isDualSeries) graphBuckets.map { (t, _, secondary) ->
        labelFor(selectedTab, t) to secondary
    } else null

    val history: List<HistoryItem> = if (selectedTab == 0) {
        emptyList()
    } else {
        // Rows are built in bucket order and then reversed, so the latest period is listed first.
        historyBuckets.mapIndexedNotNull { index, (_, value, secondary) ->
            // A bucket without records has no row; its index still places the rows after it.
            val primary = value ?: return@mapIndexedNotNull null
            val graphTitle = when(selectedTab) {
                0 -> ""

                1 -> {
                    // Day of week name
                    val localDate =
                        start.plus(index, DateTimeUnit.DAY, timeZone).toLocalDateTime(timeZone)
                    // The ordinal counts Monday as 0, so a Tuesday selects the second name.
                    localizedDayOfWeekNames(DateNameStyle.FULL)[localDate.dayOfWeek.ordinal]
                }

                // This tab aggregates weekly, so each bucket starts index weeks after start.
                2 -> {
                    // Short month name and day of month
                    val localDate =
                        start.plus(index, DateTimeUnit.WEEK, timeZone).toLocalDateTime(timeZone).date
                    // For index 1 the bucket starts one week after the 1st, so the title shows the
                    // short month name with day 8.
                    resources.getString(
                        R.string.month_year_format,
                        localizedMonthNames(DateNameStyle.SHORT)[localDate.month.number - 1],
                        localDate.dayOfMonth
                    )
                }
                // Month name
                else -> {
                    // Yearly buckets are monthly, so index 3 maps to April of the anchor year.
                    val localDate =
                        start.plus(index, DateTimeUnit.MONTH, timeZone).toLocalDateTime(timeZone).date
                    localizedMonthNames(DateNameStyle.FULL)[localDate.month.number - 1]
                }
            }
            // A row meets the goal when its primary value is at least dailyGoal, on every tab.
            HistoryItem(
                graphTitle,
                primary,
                if (config.isDualSeries) secondary else null,
                config.unit,
                primary >= config.dailyGoal,
                config.useDecimals
            )
        }.reversed()
    }

    // The day tab headline of a summed metric is the total over hourly buckets; averaged metrics
    // show the average of the hourly buckets, and other tabs the average per history row.
    val calculateTotal = if (selectedTab == 0 && !config.isLineChart) {
        { list: List<Double> -> list.sum() }
    } else {
        { list: List<Double> -> list.average() }
    }

    // The day tab uses the raw hourly values with empty buckets skipped; other tabs use the
    // history rows, so empty periods never lower an average.
    val graphPoints1List = if (selectedTab == 0) {
        graphBuckets.mapNotNull { it.second }
    } else {
        history.map { it.value }
    }

    val graphPoints2List = if (selectedTab == 0) {
        if (!config.isDualSeries) emptyList() else graphBuckets.mapNotNull { it.third }
    } else {
        if (!config.isDualSeries) emptyList() else history.mapNotNull { it.secondaryValue }
    }

    // primarySum is the plain sum even for averaged metrics; an empty list gives a headline of 0.0
    // instead of the NaN that average() returns.
    val primarySum = graphPoints1List.sum()
    val headlineValue = if (graphPoints1List.isEmpty()) 0.0 else calculateTotal(graphPoints1List)
    val secondaryHeadline =
        if (graphPoints2List.isEmpty()) null else calculateTotal(graphPoints2List)

    // Compute range of graph points; null if there are none.
    val graphPointsMin = graphPoints.mapNotNull { it.second }.minOrNull()
    val graphPointsMax = graphPoints.mapNotNull { it.second }.maxOrNull()
    // Only the primary series sets the range; for example the values 3, 3, 3 give 3.0..4.0.
    val range: ClosedFloatingPointRange<Double>? = if(graphPointsMin == null || graphPointsMax == null) null
    else if(graphPointsMin < graphPointsMax) graphPointsMin..graphPointsMax
    else if (graphPointsMin > graphPointsMax) graphPointsMax..graphPointsMin
    else graphPointsMin..(1.0 + graphPointsMin) // all values equal, widen to a range of 1

    // The last argument counts every graph bucket, including those without a value.
    _barChartData.value = MetricDashboardData(
        primarySum,
        headlineValue,
        secondaryHeadline,
        graphPoints,
        graphPoints2,
        range,
        history,
        graphBuckets.size // total number of buckets
    )
}

/** The x-axis label of the bucket starting at t: its hour, weekday, day of month or month. */
private fun HealthViewModel.labelFor(selectedTab: Int, t: Instant): String {
    // Uses the same system zone that built the bucket instants, so labels match the period
    // boundaries.
    val date = t.toLocalDateTime(TimeZone.currentSystemDefault())
    return when (selectedTab) {
        0 -> hourLabel(date.hour, DateFormat.is24HourFormat(application))
        1 -> localizedDayOfWeekNames(DateNameStyle.SHORT)[date.dayOfWeek.ordinal]
        2 -> date.dayOfMonth.toString()
        else -> localizedMonthNames(DateNameStyle.SHORT)[date.month.number - 1]
    }
}

/**
 * Result of getApplication() as an Application, used for resource strings and the device's 24-hour
 * setting.
 */
private val HealthViewModel.application: Application get() = getApplication()
