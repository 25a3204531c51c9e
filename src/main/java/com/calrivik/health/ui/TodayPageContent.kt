/*
 * Builds the Today dashboard from one class whose byte id picks which block to compose, with
 * nested blocks made by constructing fresh instances with other ids. Id 0 lays out a padded
 * LazyColumn, ids 1 to 3 wrap a titled, coloured DashboardSection around a row block, and ids 4, 5
 * and every other value emit MetricRow lists. The same TodayUiState and NavBackStack are passed
 * unchanged into every nested instance, so all blocks read one state snapshot. Each row's tap
 * becomes a TodayMetricClickAction on that shared back stack, told apart only by its byte.
 */
package com.calrivik.health.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.calrivik.health.R
import com.calrivik.health.Route
import com.calrivik.health.data.RecordType
import com.calrivik.health.ui.components.MetricRow
import com.calrivik.health.ui.components.asIcon
import com.calrivik.health.util.TodayUiState
import com.calrivik.library.ui.DashboardSection
import com.calrivik.library.ui.DashboardSectionDivider
import com.calrivik.library.util.NavBackStack

// Content lambdas of the Today page; contentId selects which block is composed.
class TodayPageContent(val state: TodayUiState, val backStack: NavBackStack<Route>, val contentId: Byte) {
    /**
     * Only case 0 reads paddings; every nested call relies on the empty default, since the
     * LazyColumn's contentPadding already carries the insets.
     */
    @Composable
    operator fun invoke(paddings: PaddingValues = PaddingValues()) {
        // contentId picks the block; the section lambdas (1 to 3) build new instances with ids 6, 5
        // and 4, so their rows land in the else branch, case 5 and case 4. Renumbering any case
        // means changing those ids to match.
        when (contentId.toInt()) {
            0 -> {
                // Scaffold body: the scrolling list of dashboard sections
                // Top and bottom insets from the Scaffold are kept and widened by 8 and 24, so
                // the first section is not under the top bar and the last one clears the
                // bottom bar.
                val contentPadding = PaddingValues(
                    top = paddings.calculateTopPadding() + 8.dp,
                    bottom = paddings.calculateBottomPadding() + 24.dp
                )
                // Items are spaced 12 apart: the rings hero, then last night, latest vitals and
                // quick stats.
                LazyColumn(Modifier.fillMaxSize(), contentPadding = contentPadding, verticalArrangement = Arrangement.spacedBy(12.dp)) {
                    // CapturedValueContent gets the state and its own id 0 but no back stack, and
                    // is invoked right away inside the item lambda.
                    item { CapturedValueContent(state, 0.toByte())() }
                    // A new TodayPageContent is built on each composition of the item; nothing is
                    // remembered, so each section always reflects the current state passed in.
                    item { TodayPageContent(state, backStack, 1.toByte())() }
                    item { TodayPageContent(state, backStack, 2.toByte())() }
                    item { TodayPageContent(state, backStack, 3.toByte())() }
                }
            }
            1 -> {
                // stringResource must run inside composition, so titles are resolved here and not
                // stored on the instance.
                val title = stringResource(R.string.section_last_night)
                // The Sleep colour here matches the colour the nested sleep row uses, so the
                // section and its row share one tint.
                DashboardSection(title = title, color = HealthColors.Sleep) { TodayPageContent(state, backStack, 6.toByte())() }
            }
            2 -> {
                val title = stringResource(R.string.section_latest_vitals)
                DashboardSection(title = title, color = HealthColors.Vitals) { TodayPageContent(state, backStack, 5.toByte())() }
            }
            3 -> {
                val title = stringResource(R.string.section_quick_stats)
                DashboardSection(title = title, color = HealthColors.Activity) { TodayPageContent(state, backStack, 4.toByte())() }
            }
            4 -> {
                // Quick stats rows
                val stepsTitle = stringResource(R.string.label_steps)
                // Steps are shown with plain toString, with no grouping separators.
                val stepsValue = state.steps.toString()
                val stepsUnit = stringResource(R.string.unit_steps)
                val stepsIcon = MetricIconContent.TODAY_STEPS.asIcon()
                val stepsColor = colorFor(RecordType.Steps)
                // The byte passed to TodayMetricClickAction selects the row's action, and it must stay
                // unique per row.
                MetricRow(stepsTitle, stepsValue, stepsUnit, icon = stepsIcon, color = stepsColor, onClick = TodayMetricClickAction(backStack, 5.toByte()))
                DashboardSectionDivider()

                val distanceTitle = stringResource(R.string.label_distance)
                // Distance keeps two decimals through round, while floors below keep one.
                val distanceValue = state.distanceKm.round(2).toString()
                val distanceUnit = stringResource(R.string.unit_km)
                val distanceIcon = MetricIconContent.TODAY_DISTANCE.asIcon()
                val distanceColor = colorFor(RecordType.Distance)
                MetricRow(distanceTitle, distanceValue, distanceUnit, icon = distanceIcon, color = distanceColor, onClick = TodayMetricClickAction(backStack, 6.toByte()))
                DashboardSectionDivider()

                val floorsTitle = stringResource(R.string.label_floors)
                val floorsValue = state.floors.round(1).toString()
                val floorsUnit = stringResource(R.string.unit_fl)
                val floorsIcon = TodayMetricIconContent.FLOORS.asIcon()
                val floorsColor = colorFor(RecordType.Floors)
                MetricRow(floorsTitle, floorsValue, floorsUnit, icon = floorsIcon, color = floorsColor, onClick = TodayMetricClickAction(backStack, 7.toByte()))
                DashboardSectionDivider()

                val hydrationTitle = stringResource(R.string.label_hydration)
                // toInt drops any fractional part, so a value like 1250.7 is shown as 1250.
                val hydrationValue = state.hydrationMl.toInt().toString()
                val hydrationUnit = stringResource(R.string.unit_ml)
                val hydrationIcon = MetricIconContent.TODAY_HYDRATION.asIcon()
                // Unlike the other rows, this colour is taken from hydrationColor rather than from
                // colorFor with a RecordType.
                MetricRow(hydrationTitle, hydrationValue, hydrationUnit, icon = hydrationIcon, color = hydrationColor, onClick = TodayMetricClickAction(backStack, 8.toByte()))
            }
            5 -> {
                // Latest vitals rows
                val heartTitle = stringResource(R.string.label_heart_rate)
                // heartRateMax is read once so the check and the text below use the same value.
                val heartRateMax = state.heartRateMax
                val metrics = state.metrics
                // The range appears only when the maximum is positive; min 52 and max 118 give
                // "52-118", while a max of 0 gives "--" whatever the minimum is.
                val heartValue = if (heartRateMax > 0L) "${state.heartRateMin}-$heartRateMax" else "--"
                val heartUnit = stringResource(R.string.unit_bpm)
                val heartIcon = TodayMetricIconContent.HEART_RATE.asIcon()
                val heartColor = colorFor(RecordType.HeartRate)
                // Across all blocks the action bytes run from 0 to 8 with each used once: 0 for
                // sleep, 1 to 4 for vitals and 5 to 8 for quick stats.
                MetricRow(heartTitle, heartValue, heartUnit, icon = heartIcon, color = heartColor, onClick = TodayMetricClickAction(backStack, 1.toByte()))
                DashboardSectionDivider()

                val pressureTitle = stringResource(R.string.label_blood_pressure)
                val bloodPressure = metrics.bloodPressure
                // Both halves of the pair are cast to Number and truncated, so (120.6, 80.2) shows
                // as "120/80"; an element that is not a Number throws ClassCastException during
                // composition.
                val pressureValue = if (bloodPressure != null) "${(bloodPressure.first as Number).toInt()}/${(bloodPressure.second as Number).toInt()}" else "--"
                val pressureUnit = stringResource(R.string.label_blood_pressure_unit)
                val pressureIcon = MetricIconContent.TODAY_BLOOD_PRESSURE.asIcon()
                val pressureColor = colorFor(RecordType.BloodPressure)
                MetricRow(pressureTitle, pressureValue, pressureUnit, icon = pressureIcon, color = pressureColor, onClick = TodayMetricClickAction(backStack, 2.toByte()))
                DashboardSectionDivider()

                val oxygenTitle = stringResource(R.string.label_oxygen_saturation)
                // A missing spo2 reading shows "--"; otherwise it is rounded to one decimal before
                // display.
                val oxygenValue = metrics.spo2?.let { it.round(1).toString() } ?: "--"
                val oxygenUnit = stringResource(R.string.unit_percent)
                val oxygenIcon = MetricIconContent.TODAY_OXYGEN_SATURATION.asIcon()
                val oxygenColor = colorFor(RecordType.OxygenSaturation)
                MetricRow(oxygenTitle, oxygenValue, oxygenUnit, icon = oxygenIcon, color = oxygenColor, onClick = TodayMetricClickAction(backStack, 3.toByte()))
                DashboardSectionDivider()

                val restingTitle = stringResource(R.string.label_resting_heart_rate)
                // A null resting heart rate falls back to "--" rather than showing "null".
                val restingValue = metrics.rhr?.toString() ?: "--"
                val restingUnit = stringResource(R.string.unit_bpm)
                val restingIcon = MetricIconContent.TODAY_RESTING_HEART_RATE.asIcon()
                val restingColor = colorFor(RecordType.RestingHeartRate)
                MetricRow(restingTitle, restingValue, restingUnit, icon = restingIcon, color = restingColor, onClick = TodayMetricClickAction(backStack, 4.toByte()))
            }
            else -> {
                // Last night's sleep row
                val sleepMinutes = state.metrics.sleepMinutes
                // formatDuration is only called with a non-null minute count; with no sleep
                // recorded the row shows "--".
                val sleepValue = if (sleepMinutes != null) formatDuration(sleepMinutes) else "--"
                val sleepTitle = stringResource(R.string.label_sleep)
                val sleepIcon = MetricIconContent.TODAY_SLEEP.asIcon()
                val sleepColor = HealthColors.Sleep
                // No separate unit is passed, since the formatted duration is the whole value
                // text; this row's tap uses action byte 0.
                MetricRow(sleepTitle, sleepValue, "", icon = sleepIcon, color = sleepColor, onClick = TodayMetricClickAction(backStack, 0.toByte()))
            }
        }
    }
}
