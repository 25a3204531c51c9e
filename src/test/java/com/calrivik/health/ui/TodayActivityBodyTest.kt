/*
 * Writes records straight to a HealthConnectClient with every permission in PERMISSIONS granted,
 * then checks the values, "--" placeholders and routes shown on the Today, Activity and Body
 * pages. Each setContent picks its page from the top of a NavBackStack, so a row click that pushes
 * a route swaps in the details page. zone and today are getters, read after setUp has set the zone
 * rather than when the test instance is built. The helpers turn local times into Instants carrying
 * the zone's offset at that moment, and wrap inserts in runBlocking.
 */
package com.calrivik.health.ui

import android.app.Application
import android.content.ComponentName
import androidx.activity.ComponentActivity
import androidx.compose.ui.test.assertIsEnabled
import androidx.compose.ui.test.assertIsNotEnabled
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isToggleable
import androidx.compose.ui.test.junit4.v2.createComposeRule
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextReplacement
import androidx.health.connect.client.HealthConnectClient
import androidx.health.connect.client.records.DistanceRecord
import androidx.health.connect.client.records.ExerciseRoute
import androidx.health.connect.client.records.ExerciseSessionRecord
import androidx.health.connect.client.records.HeartRateRecord
import androidx.health.connect.client.records.HeightRecord
import androidx.health.connect.client.records.Record as HcRecord
import androidx.health.connect.client.records.SleepSessionRecord
import androidx.health.connect.client.records.StepsRecord
import androidx.health.connect.client.records.WeightRecord
import androidx.health.connect.client.records.metadata.Metadata
import androidx.health.connect.client.request.ReadRecordsRequest
import androidx.health.connect.client.time.TimeRangeFilter
import androidx.health.connect.client.units.Length
import androidx.health.connect.client.units.Mass
import androidx.test.core.app.ApplicationProvider
import com.calrivik.health.PERMISSIONS
import com.calrivik.health.R
import com.calrivik.health.Route
import com.calrivik.health.data.HealthRepository
import com.calrivik.health.useAfternoonZone
import com.calrivik.health.util.HealthAPI
import com.calrivik.health.util.HealthViewModel
import com.calrivik.library.util.NavBackStack
import com.calrivik.stubs.healthconnect.HealthConnectHostApp
import com.calrivik.stubs.healthconnect.HealthConnectStandIn
import java.time.DayOfWeek
import java.time.Instant
import java.time.LocalDate
import java.time.ZoneId
import java.time.temporal.TemporalAdjusters
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.rules.ExternalResource
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The Today, Activity and Body pages against records in the Health Connect stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(application = HealthConnectHostApp::class)
class TodayActivityBodyTest {
    // The v2 rule runs the page's effects on the main thread, as MainActivity does.
    private val compose = createComposeRule()

    /** The compose rule's host activity, which the app's manifest does not list. */
    @get:Rule
    val rules: RuleChain = RuleChain.outerRule(object : ExternalResource() {
        override fun before() {
            val app = ApplicationProvider.getApplicationContext<Application>()
            shadowOf(app.packageManager).addActivityIfNotPresent(ComponentName(app, ComponentActivity::class.java))
        }
    }).around(compose)

    private val app = ApplicationProvider.getApplicationContext<Application>()
    /**
     * Re-read on each use, so it follows the zone set in setUp.
     */
    private val zone get() = ZoneId.systemDefault()
    /**
     * Computed from zone, so it is today in the zone set by setUp.
     */
    private val today get() = LocalDate.now(zone)
    private lateinit var client: HealthConnectClient
    private lateinit var model: HealthViewModel

    /**
     * A local date and time in zone, as an Instant.
     */
    private fun at(day: LocalDate, hour: Int, minute: Int = 0): Instant = day.atTime(hour, minute).atZone(zone).toInstant()
    /**
     * The offset at that instant, so a record on a day with a clock change still gets the right
     * one.
     */
    private fun offset(t: Instant) = zone.rules.getOffset(t)
    /**
     * Blocks until the client has stored the records.
     */
    private fun insert(vararg records: HcRecord) = runBlocking { client.insertRecords(records.toList()) }
    /**
     * A ten-minute steps record starting at start.
     */
    private fun steps(start: Instant, count: Long) =
        StepsRecord(start, offset(start), start.plusSeconds(600), offset(start), count, Metadata.manualEntry())
    /**
     * Waits up to 10 s. On failure, it collects the texts of every node that has any and rethrows
     * them with the cause, showing what the page held.
     */
    private fun shown(text: String) = try {
        compose.waitUntil(10_000) { compose.onAllNodes(hasText(text)).fetchSemanticsNodes().isNotEmpty() }
    } catch (e: Throwable) {
        // An empty substring matches any node with text.
        val texts = compose.onAllNodes(hasText("", substring = true)).fetchSemanticsNodes()
            .map { it.config.getOrElse(androidx.compose.ui.semantics.SemanticsProperties.Text) { emptyList() }.map { t -> t.text } }
        throw AssertionError("$text not in $texts", e)
    }
    /**
     * Toggleable nodes are excluded, so only the list row with this label matches.
     */
    private fun row(label: String) = compose.onNode(hasText(label) and hasClickAction() and !isToggleable())

    @Before
    fun setUp() {
        useAfternoonZone()
        HealthConnectStandIn.grant(app, PERMISSIONS)
        client = HealthConnectClient.getOrCreate(app)
        HealthAPI.healthConnectClient = client
        HealthAPI.repository = HealthRepository.get(app)
        model = HealthViewModel(app)
    }

    /** A tall screen, so that the lazy lists compose all their sections. */
    @Config(qualifiers = "w400dp-h2000dp")
    @Test
    fun todayShowsRecordsAndEmptyMetricsAndRowsOpenDetails() {
        // 00:05 today, so the readings fall on today.
        val morning = at(today, 0, 5)
        // 23:00 yesterday; 450 minutes later the session ends at 06:30 today, shown as 7h 30m.
        val lastNight = at(today.minusDays(1), 23)
        insert(
            steps(morning, 1234),
            DistanceRecord(morning, offset(morning), morning.plusSeconds(600), offset(morning), Length.kilometers(2.5), Metadata.manualEntry()),
            HeartRateRecord(morning, offset(morning), morning.plusSeconds(60), offset(morning),
                listOf(HeartRateRecord.Sample(morning, 62), HeartRateRecord.Sample(morning.plusSeconds(30), 88)), Metadata.manualEntry()),
            SleepSessionRecord(
                startTime = lastNight, startZoneOffset = offset(lastNight), endTime = lastNight.plusSeconds(450 * 60),
                endZoneOffset = offset(lastNight), metadata = Metadata.manualEntry(),
                stages = listOf(SleepSessionRecord.Stage(lastNight, lastNight.plusSeconds(95 * 60), SleepSessionRecord.STAGE_TYPE_DEEP))
            )
        )
        val stack = NavBackStack<Route>(Route.Today)
        compose.setContent { if (stack.backend.last() == Route.SleepDetails) SleepDetailsPage(stack, model) else TodayPage(stack, model) }

        // Steps 1234, 2.5 km, the heart rate samples 62 and 88 as a range, and the sleep length.
        for (value in listOf("1234", "2.5", "62-88", "7h 30m")) shown(value)
        // No resting heart rate, SpO2 or blood pressure was recorded.
        assertEquals(3, compose.onAllNodes(hasText("--")).fetchSemanticsNodes().size)

        // The steps row pushes the bar chart route; removing the top entry returns to Today.
        row(app.getString(R.string.label_steps)).performClick()
        assertEquals(Route.BarChartDetails(HealthMetricConfig.STEPS), stack.backend.last())
        stack.backend.removeAt(stack.backend.lastIndex)
        // The sleep row pushes SleepDetails, which the content switch then shows.
        row(app.getString(R.string.label_sleep)).performClick()
        assertEquals(Route.SleepDetails, stack.backend.last())
        // The details list last night's stages: 95 minutes of deep sleep.
        shown(app.getString(R.string.sleep_stage_deep))
        // 95 minutes is 1h 35m.
        shown("1h 35m")
    }

    @Config(qualifiers = "w400dp-h2000dp")
    @Test
    fun activityShowsTodayAndWeekTotalsAndExerciseOpensWorkouts() {
        // The Sunday on or before today.
        val weekStart = today.with(TemporalAdjusters.previousOrSame(DayOfWeek.SUNDAY))
        val run = at(today, 0, 30)
        insert(
            steps(at(today, 0, 5), 1000), steps(at(weekStart, 0, 20), 500),
            ExerciseSessionRecord(run, offset(run), run.plusSeconds(20 * 60), offset(run), Metadata.manualEntry(),
                ExerciseSessionRecord.EXERCISE_TYPE_RUNNING, "Morning run", null, emptyList(), emptyList(), null as ExerciseRoute?, null)
        )
        // When today is Sunday, both records land on today, giving 1500; otherwise today has 1000.
        val todaySteps = if (weekStart == today) 1500 else 1000
        val stack = NavBackStack<Route>(Route.Activity)
        compose.setContent { if (stack.backend.last() == Route.ExerciseDetails) ExerciseDetailsPage(stack, model) else ActivityPage(stack, model) }

        // The week total is 1500 either way.
        shown("1500")
        shown("$todaySteps")
        // The 20 minutes of the run.
        shown("20")
        row(app.getString(R.string.label_exercise)).performClick()
        assertEquals(Route.ExerciseDetails, stack.backend.last())
        // The session's title on the exercise details page.
        shown("Morning run")
    }

    @Test
    fun bodyListsMetricsFabTogglesAndDialogLogsValidValues() {
        val yesterday = at(today.minusDays(1), 8)
        // 70.5 kg from yesterday at 08:00.
        insert(WeightRecord(yesterday, offset(yesterday), Mass.kilograms(70.5), Metadata.manualEntry()))
        val stack = NavBackStack<Route>(Route.Body)
        compose.setContent { BodyPage(stack, model) }
        shown("70.5")
        // The five body metrics with no record show "--".
        assertEquals(5, compose.onAllNodes(hasText("--")).fetchSemanticsNodes().size)

        val height = app.getString(R.string.label_height)
        // Excluding clickable nodes that also carry the cm unit text leaves the FAB menu entry
        // rather than a Height row showing the unit.
        val menuItem = hasText(height) and hasClickAction() and !hasText(app.getString(R.string.unit_cm))
        // onNode needs exactly one toggleable node, the FAB.
        compose.onNode(isToggleable()).performClick()
        compose.onNode(menuItem).performClick()
        shown(app.getString(R.string.log_body_metric, height))
        val ok = compose.onNode(hasText(app.getString(android.R.string.ok)) and hasClickAction())
        // OK stays disabled both with no input and with text that is not a number.
        ok.assertIsNotEnabled()
        compose.onNode(hasSetTextAction()).performTextReplacement("tall")
        ok.assertIsNotEnabled()
        // 1.8 is accepted.
        compose.onNode(hasSetTextAction()).performTextReplacement("1.8")
        ok.assertIsEnabled()
        ok.performClick()
        // The 1.8 entered is shown as 180.0, in centimetres.
        shown("180.0")
        val stored = runBlocking {
            // Reads every height since the epoch; single() checks that exactly one was written.
            client.readRecords(ReadRecordsRequest(HeightRecord::class, TimeRangeFilter.after(Instant.EPOCH))).records
        }
        assertEquals(1.8, stored.single().height.inMeters, 1e-9)

        // The FAB opens the menu and a second tap closes it again.
        compose.onNode(isToggleable()).performClick()
        // Waits until the menu item appears, then, after the second tap, until it is gone.
        compose.waitUntil(10_000) { compose.onAllNodes(menuItem).fetchSemanticsNodes().isNotEmpty() }
        compose.onNode(isToggleable()).performClick()
        compose.waitUntil(10_000) { compose.onAllNodes(menuItem).fetchSemanticsNodes().isEmpty() }

        row(app.getString(R.string.label_weight)).performClick()
        // The weight row pushes the bar chart route for weight.
        assertEquals(Route.BarChartDetails(HealthMetricConfig.WEIGHT), stack.backend.last())
    }
}
