/*
 * Draws this week's activity section in two steps chosen by kind. Kind 0 titles a DashboardSection
 * and fills it with a kind 1 instance of this class. Any other kind draws three metric rows for
 * steps, active calories and distance. ActivityListItems creates it with kind 0, from the first
 * three week states. The rows use week icons, and their clicks build DetailsNavigationAction with
 * 8, 9 and 10.
 */
package com.calrivik.health.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.res.stringResource
import com.calrivik.health.R
import com.calrivik.health.Route
import com.calrivik.health.data.RecordType
import com.calrivik.health.ui.components.MetricRow
import com.calrivik.health.ui.components.asIcon
import com.calrivik.library.ui.DashboardSection
import com.calrivik.library.ui.DashboardSectionDivider
import com.calrivik.library.util.NavBackStack

/**
 * Composable bodies of the week section, chosen by kind; it covers only steps, active calories and
 * distance.
 */
class ActivityWeekSection(
  private val stack: NavBackStack<Route>,
  private val steps: State<*>,
  private val activeCalories: State<*>,
  private val distance: State<*>,
  // Selects which body runs: 0 = week section, otherwise = week section content.
  private val kind: Byte,
) {
  @Composable
  operator fun invoke() {
    // Only 0 is matched exactly; every other kind value draws the rows.
    when (kind.toInt()) {
      0 -> {
        val title = stringResource(R.string.section_this_week)
        // The section content is this class with kind 1.
        DashboardSection(title = title, color = HealthColors.Activity) {
          ActivityWeekSection(
            stack = stack,
            steps = steps,
            activeCalories = activeCalories,
            distance = distance,
            kind = 1,
          )()
        }
      }
      else -> {
        // Week content mirrors the today rows.
        val stepsLabel = stringResource(R.string.label_steps)
        // As with today's rows, the value is cast to Number and truncated, so 52340.6 becomes
        // "52340".
        val stepsValue = (steps.value as Number).toLong().toString()
        val stepsUnit = stringResource(R.string.unit_steps)
        val stepsIcon = ActivityPageIcons.weekSteps.asIcon()
        val stepsColor = colorFor(RecordType.Steps)
        // Passing 8 to 10 keeps the week rows' details targets separate from today's 1 to 7.
        MetricRow(stepsLabel, stepsValue, stepsUnit, icon = stepsIcon, color = stepsColor, onClick = DetailsNavigationAction(stack, 8))
        DashboardSectionDivider()

        val activeLabel = stringResource(R.string.label_active)
        val activeValue = (activeCalories.value as Number).toLong().toString()
        val activeUnit = stringResource(R.string.unit_cal)
        val activeIcon = ActivityPageIcons.weekActiveCalories.asIcon()
        val activeColor = colorFor(RecordType.CaloriesActive)
        MetricRow(activeLabel, activeValue, activeUnit, icon = activeIcon, color = activeColor, onClick = DetailsNavigationAction(stack, 9))
        DashboardSectionDivider()

        val distanceLabel = stringResource(R.string.label_distance)
        // Distance goes through round(2), matching today's distance row.
        val distanceValue = (distance.value as Number).toDouble().round(2).toString()
        val distanceUnit = stringResource(R.string.unit_km)
        val distanceIcon = ActivityPageIcons.weekDistance.asIcon()
        val distanceColor = colorFor(RecordType.Distance)
        // Distance is the last row, so no divider follows it.
        MetricRow(distanceLabel, distanceValue, distanceUnit, icon = distanceIcon, color = distanceColor, onClick = DetailsNavigationAction(stack, 10))
      }
    }
  }
}
