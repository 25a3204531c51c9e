/*
 * Composes the Today dashboard and the sleep and exercise detail pages, along with the sleep stage
 * breakdown and workout row they draw. TodayPage collects a today state flow from the view model,
 * starting from a zeroed state, runs an activity sync and a metrics load once per view model, and
 * passes the state to TodayPageContent. SleepDetailsPage watches today's sleep record and syncs
 * last night, while ExerciseDetailsPage collects recent workouts. Every duration here is whole
 * minutes, cut down from a millisecond difference.
 */
package com.calrivik.health.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.ListItem
import androidx.compose.material3.ListItemDefaults
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.calrivik.health.R
import com.calrivik.health.Route
import com.calrivik.health.data.Record
import com.calrivik.health.data.RecordType
import com.calrivik.health.data.SleepData
import com.calrivik.health.util.HealthViewModel
import com.calrivik.health.util.TodayUiState
import com.calrivik.health.util.recentWorkouts
import com.calrivik.health.util.syncActivity
import com.calrivik.health.util.syncLastNight
import com.calrivik.health.util.todayUiState
import com.calrivik.library.ui.AppScaffold
import com.calrivik.library.ui.BackupButtons
import com.calrivik.library.ui.DashboardSection
import com.calrivik.library.ui.DashboardSectionDivider
import com.calrivik.library.ui.EmptyState
import com.calrivik.library.util.NavBackStack
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.time.format.FormatStyle
import kotlin.time.Clock
import kotlinx.datetime.TimeZone
import kotlinx.datetime.todayIn

/** Label of the body-metric log dialog's confirm button (Java: TodayPageKt.confirmButtonLabel). */
@JvmField
val confirmButtonLabel: @Composable RowScope.() -> Unit = { Text(stringResource(android.R.string.ok)) }

@Composable
fun TodayPage(backStack: NavBackStack<Route>, viewModel: HealthViewModel) {
    // Counts and amounts start at zero, but the metrics are read from mainPageMetrics at
    // composition, so the first frame shows vitals that are already loaded rather than blanks.
    val initial = TodayUiState(0, 0, 0, 0.0, 0.0, 0.0, 0, 0, viewModel.mainPageMetrics.value)
    // remember(viewModel) keeps one flow across recompositions, so collectAsState does not restart
    // collection on each recomposition; a new flow is built only when the view model changes.
    val state by remember(viewModel) { viewModel.todayUiState() }.collectAsState(initial)
    // Today's records come from Health Connect first; the latest vitals and last night's sleep
    // come from the main page metrics, loaded once.
    LaunchedEffect(viewModel) {
        // The effect is keyed on the view model, so these two calls run once on entry and again
        // only for a different view model.
        viewModel.syncActivity(false)
        BodyPageLoadBlock(viewModel).loadMetrics()
    }
    // Id 0 selects the scrolling list of sections, which gets the scaffold insets through padding.
    AppScaffold(title = stringResource(R.string.app_name), stack = backStack, actions = { BackupButtons() }) { padding -> TodayPageContent(state, backStack, 0.toByte())(padding) }
}

/** Last night's sleep: its length and the time spent in each stage. */
@Composable
fun SleepDetailsPage(backStack: NavBackStack<Route>, viewModel: HealthViewModel) {
    // Remembered without keys, so the day stays fixed while the page stays composed, even across
    // midnight.
    val today = remember { Clock.System.todayIn(TimeZone.currentSystemDefault()) }
    // Starts as null, so the empty state shows until the flow emits a record.
    val record by remember(viewModel, today) { viewModel.sleepRecordForDay(today) }.collectAsState(null)
    LaunchedEffect(viewModel) { viewModel.syncLastNight() }
    AppScaffold(title = stringResource(R.string.label_sleep), stack = backStack) { padding ->
        val data = record?.sleepData
        // A record without sleep data is treated the same as no record.
        if (record == null || data == null) {
            EmptyState(stringResource(R.string.no_data_available), Modifier.fillMaxSize().padding(padding))
        } else {
            Column(
                Modifier.fillMaxSize().padding(padding).verticalScroll(rememberScrollState()).padding(vertical = 8.dp),
                verticalArrangement = Arrangement.spacedBy(12.dp)
            ) {
                DashboardSection(title = stringResource(R.string.section_last_night), color = HealthColors.Sleep) {
                    // Integer division cuts down, so 7 h 59 min 59 s of sleep gives 479 minutes.
                    val minutes = (record!!.endTime.toEpochMilli() - record!!.startTime.toEpochMilli()) / 60000
                    ListItem(headlineContent = { Text(stringResource(R.string.label_sleep)) }, trailingContent = { Text(formatDuration(minutes)) })
                    DashboardSectionDivider()
                    CapturedValueContent(data, 12.toByte())()
                }
            }
        }
    }
}

/** Minutes in each sleep stage, with a bar showing its share of the night. */
@Composable
fun SleepStageBreakdown(data: SleepData) {
    val stages = listOf(
        R.string.sleep_stage_awake to data.awakeDurationMillis,
        R.string.sleep_stage_rem to data.remDurationMillis,
        R.string.sleep_stage_light to data.lightDurationMillis,
        R.string.sleep_stage_deep to data.deepDurationMillis
    )
    // Forcing the total to at least 1 makes all-zero stages draw empty bars instead of dividing 0
    // by 0.
    val total = stages.sumOf { it.second }.coerceAtLeast(1)
    Column(Modifier.fillMaxWidth().padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
        // Stage minutes are cut down by millis / 60000, so 119,999 ms shows as 1 minute.
        stages.forEach { (label, millis) ->
            ListItem(headlineContent = { Text(stringResource(label)) }, trailingContent = { Text(formatDuration(millis / 60000)) },
                colors = ListItemDefaults.colors(containerColor = Color.Transparent))
            // Each bar is the stage's share of the summed stages, for example 90 of 480 minutes
            // gives 0.1875.
            LinearProgressIndicator(progress = { millis.toFloat() / total }, modifier = Modifier.fillMaxWidth(), color = HealthColors.Sleep)
        }
    }
}

/** The exercise sessions of the last month, or a note that there are none. */
@Composable
fun ExerciseDetailsPage(backStack: NavBackStack<Route>, viewModel: HealthViewModel) {
    // Remembered per view model, so recomposition does not rebuild the flow; the list is empty
    // until the first emission.
    val workouts = remember(viewModel) { viewModel.recentWorkouts() }.collectAsState(emptyList())
    AppScaffold(title = stringResource(R.string.label_exercise), stack = backStack) { padding ->
        CapturedValueContent(workouts, 9.toByte())(padding)
    }
}

/** One workout: its title, when it started and how long it lasted. */
@Composable
fun WorkoutItem(workout: Record) {
    // The title falls back from the exercise title, to the metadata, to the localized exercise
    // label.
    val title = workout.exerciseData?.title ?: workout.metadata ?: stringResource(R.string.label_exercise)
    // The start is an Instant, so it needs a zone before formatting; this uses the device's zone
    // with a medium date and a short time.
    val start = DateTimeFormatter.ofLocalizedDateTime(FormatStyle.MEDIUM, FormatStyle.SHORT)
        .withZone(ZoneId.systemDefault()).format(workout.startTime)
    // Cut down to whole minutes the same way as the sleep length.
    val minutes = (workout.endTime.toEpochMilli() - workout.startTime.toEpochMilli()) / 60000
    DashboardSection(color = colorFor(RecordType.Exercise)) {
        ListItem(headlineContent = { Text(title) }, supportingContent = { Text(start) }, trailingContent = { Text(formatDuration(minutes)) })
    }
}
