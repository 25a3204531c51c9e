/*
 * Checks the steps bar chart details against step records written through the Health Connect
 * client under Robolectric. setUp assigns the shared HealthAPI client and repository, then builds
 * the view model, then writes one walk for each day of May 2024 and for each day of last week. The
 * first test calls loadBarChartData directly and reads the model's _barChartData for a week and
 * for a month. The second drives BarChartDetailsPage through its week tab, its period arrows and a
 * tap on a bar.
 */
package com.calrivik.health.ui

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.test.assertIsEnabled
import androidx.compose.ui.test.assertIsNotEnabled
import androidx.compose.ui.test.click
import androidx.compose.ui.test.filter
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.v2.createComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.onRoot
import androidx.compose.ui.test.onSiblings
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTouchInput
import androidx.health.connect.client.HealthConnectClient
import androidx.health.connect.client.records.StepsRecord
import androidx.health.connect.client.records.metadata.Metadata
import com.calrivik.health.R
import com.calrivik.health.Route
import com.calrivik.health.data.HealthRepository
import com.calrivik.health.util.HealthAPI
import com.calrivik.health.util.HealthViewModel
import com.calrivik.health.util.loadBarChartData
import com.calrivik.library.util.NavBackStack
import com.calrivik.library.util.displayString
import com.calrivik.stubs.healthconnect.HealthConnectHostApp
import kotlin.time.Clock
import kotlin.time.toJavaInstant
import kotlinx.coroutines.runBlocking
import kotlinx.datetime.DateTimeUnit
import kotlinx.datetime.LocalDate
import kotlinx.datetime.TimeZone
import kotlinx.datetime.atTime
import kotlinx.datetime.isoDayNumber
import kotlinx.datetime.minus
import kotlinx.datetime.plus
import kotlinx.datetime.toInstant
import kotlinx.datetime.todayIn
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = HealthConnectHostApp::class)
class BarChartDetailsTest {
    // The v2 rule runs the page's effects on the main thread, as MainActivity does.
    @get:Rule
    val compose = createComposeRule()

    /**
     * Read through a getter, so each use asks Robolectric for the application of the running test.
     */
    private val app get() = RuntimeEnvironment.getApplication()
    private val zone = TimeZone.currentSystemDefault()
    /**
     * Both today and lastWeek are fixed when the test instance is built, in the system default
     * zone.
     */
    private val today = Clock.System.todayIn(zone)
    // Sunday of the week before this one: weeks start on Sunday.
    private val lastWeek = today.minus(today.dayOfWeek.isoDayNumber % 7 + 7, DateTimeUnit.DAY)
    /**
     * Built in setUp, after the HealthAPI fields are assigned.
     */
    private lateinit var model: HealthViewModel

    /** One 10-minute walk at 10:00 on each day given, of the given number of steps. */
    private fun walks(vararg days: Pair<LocalDate, Long>) = days.map { (day, steps) ->
        val start = day.atTime(10, 0).toInstant(zone).toJavaInstant()
        // Ends 600 s after the start, with no zone offsets and with manual-entry metadata.
        StepsRecord(start, null, start.plusSeconds(600), null, steps, Metadata.manualEntry())
    }

    @Before
    fun setUp(): Unit = runBlocking {
        val client = HealthConnectClient.getOrCreate(app)
        HealthAPI.healthConnectClient = client
        HealthAPI.repository = HealthRepository.get(app)
        model = HealthViewModel(app)
        // May 2024: 100 steps times the day of the month. Last week: 100, 200, ... 700 steps.
        client.insertRecords(walks(*(1..31).map { LocalDate(2024, 5, it) to 100L * it }.toTypedArray()))
        // Sunday of last week gets 100 steps, rising to 700 on Saturday, 2800 in all.
        client.insertRecords(walks(*(0..6).map { lastWeek.plus(it, DateTimeUnit.DAY) to 100L * (it + 1) }.toTypedArray()))
    }

    @Test
    fun stepsWeekAndMonthGiveBarsHeadlineAndHistoryRows() = runBlocking {
        // Sunday 5 to Saturday 11 May: 500 to 1100 steps, 800 a day on average; history newest first.
        model.loadBarChartData(1, LocalDate(2024, 5, 8), HealthMetricConfig.STEPS)
        val week = model._barChartData.value!!
        // One bar per day, in calendar order.
        assertEquals((5..11).map { 100.0 * it }, week.chartData.map { it.second })
        assertEquals(800.0, week.dailyAverage, 1e-9)
        // The same daily totals in reverse, one history row per day.
        assertEquals((11 downTo 5).map { 100.0 * it }, week.historyItems.map { it.value })

        // May in weeks from the 1st: 2800, 7700, 12600, 17500 and 9000 (29th to 31st); 9920 on average.
        model.loadBarChartData(2, LocalDate(2024, 5, 20), HealthMetricConfig.STEPS)
        val month = model._barChartData.value!!
        // One bar for each of May's 31 days.
        assertEquals(31, month.totalBarCount)
        // Index 14 is 15 May, whose 100 × 15 steps must match exactly.
        assertEquals(1500.0, month.chartData[14].second!!, 0.0)
        // Each row is labelled with the first day of its seven-day block, counting from the 1st,
        // newest first.
        assertEquals(listOf("May 29", "May 22", "May 15", "May 8", "May 1"), month.historyItems.map { it.label })
        assertEquals(listOf(9000.0, 17500.0, 12600.0, 7700.0, 2800.0), month.historyItems.map { it.value })
        // 49600 steps over the five rows give 9920, so this average is per history row, not per
        // day (per day it would be 1600).
        assertEquals(9920.0, month.dailyAverage, 1e-9)
    }

    @Test
    fun weekTabStepsBackToLastWeekAndNotPastToday() {
        // The back stack starts at Today with the details route on top.
        compose.setContent {
            BarChartDetailsPage(NavBackStack<Route>(Route.Today, Route.BarChartDetails(HealthMetricConfig.STEPS)), model, HealthMetricConfig.STEPS)
        }
        // Switches the page to weeks.
        compose.onNodeWithText(app.getString(R.string.period_week)).performClick()
        // The period's label with its previous and next arrows.
        fun arrows(sunday: LocalDate) = compose.onNodeWithText(
            app.getString(R.string.week_range, sunday.displayString(), sunday.plus(6, DateTimeUnit.DAY).displayString())
        ).onSiblings().filter(hasClickAction())
        // lastWeek + 7 is this week's Sunday; its next arrow is disabled because the following
        // week lies after today.
        arrows(lastWeek.plus(7, DateTimeUnit.DAY))[1].assertIsNotEnabled()

        // Going back one week brings up last week's label, whose next arrow is then enabled.
        arrows(lastWeek.plus(7, DateTimeUnit.DAY))[0].performClick()
        arrows(lastWeek)[1].assertIsEnabled()
        // 2800 steps over 7 days; Saturday's 700 heads the history.
        compose.waitUntil(10_000) { compose.onAllNodes(hasText("400")).fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithText(app.getString(R.string.unit_per_day_avg_format, "steps")).assertExists()
        compose.onNodeWithText("700 steps").assertExists()

        // A tap on Monday's bar shows its 200 steps centred over it, as the day's name is below it.
        val monday = compose.onNodeWithText("Mon").fetchSemanticsNode().boundsInRoot
        // The tap lands 40 px above the top of the day label, in line with its centre.
        compose.onRoot().performTouchInput { click(Offset(monday.center.x, monday.top - 40f)) }
        // Within 1 px of the label's centre.
        assertEquals(monday.center.x, compose.onNodeWithText("200").fetchSemanticsNode().boundsInRoot.center.x, 1f)
    }
}
