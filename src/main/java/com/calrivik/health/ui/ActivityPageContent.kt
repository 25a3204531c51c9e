/*
 * Collects today's seven activity totals and this week's totals from the view model as states that
 * start at 0, and starts a sync of the week's records. The page is then drawn inside a Scaffold.
 * ActivityPageContent picks one of three bodies by kind. Kind 0 builds a padded LazyColumn, which
 * ActivityListItems fills with a kind 1 instance and an ActivityWeekSection. Kind 1 wraps a kind 2
 * instance in a titled DashboardSection. Kind 2 draws the seven metric rows. Every nested instance
 * is handed the same back stack and states, and each row's click builds a DetailsNavigationAction
 * numbered 1 to 7.
 */
package com.calrivik.health.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.calrivik.health.R
import com.calrivik.health.Route
import com.calrivik.health.data.RecordType
import com.calrivik.health.ui.components.MetricRow
import com.calrivik.health.ui.components.asIcon
import com.calrivik.health.util.HealthViewModel
import com.calrivik.health.util.activityTotals
import com.calrivik.health.util.syncActivity
import com.calrivik.library.ui.DashboardSection
import com.calrivik.library.ui.DashboardSectionDivider
import com.calrivik.library.util.NavBackStack

/** Today's seven activity values and this week's totals, each row opening its details. */
@Composable
fun ActivityPage(backStack: NavBackStack<Route>, viewModel: HealthViewModel) {
    // remember keyed on viewModel keeps the same flows across recompositions, so collection is not
    // restarted each frame; today must hold at least seven flows because today[0] to today[6] are
    // read below.
    val today = remember(viewModel) { viewModel.activityTotals(false) }.map { it.collectAsState(0) }
    // The week totals are passed along whole; only week[0] to week[2] are read, by the week
    // section.
    val week = remember(viewModel) { viewModel.activityTotals(true) }.map { it.collectAsState(0) }
    // This week's records (today's among them) come from Health Connect into the local store.
    LaunchedEffect(viewModel) { viewModel.syncActivity(true) }
    // The secondary constructor takes steps before the back stack, so today[0] is steps and
    // today[1] to today[6] become active calories through exercise; it fixes kind 0, so the
    // Scaffold padding goes to the list body.
    Scaffold { padding ->
        ActivityPageContent(today[0], backStack, today[1], today[2], today[3], today[4], today[5], today[6], week)(padding)
    }
}

/**
 * One class serves three composable bodies of the activity page, chosen by kind; every
 * body reads the same captured states and back stack.
 */
class ActivityPageContent(
  private val stack: NavBackStack<Route>,
  private val steps: State<*>,
  private val activeCalories: State<*>,
  private val distance: State<*>,
  private val floors: State<*>,
  private val elevation: State<*>,
  private val wheelchairPushes: State<*>,
  private val exercise: State<*>,
  // This week's steps, active calories and distance, for the week section.
  private val week: List<State<*>>,
  // Selects which body runs: 0 = page list, 1 = today section, 2 = today section content.
  private val kind: Byte,
) {

  /**
   * Always builds the kind 0 page-list body; note that steps comes before stack here, unlike the
   * primary constructor.
   */
  constructor(
    steps: State<*>,
    stack: NavBackStack<Route>,
    activeCalories: State<*>,
    distance: State<*>,
    floors: State<*>,
    elevation: State<*>,
    wheelchairPushes: State<*>,
    exercise: State<*>,
    week: List<State<*>>,
  ) : this(stack, steps, activeCalories, distance, floors, elevation, wheelchairPushes, exercise, week, 0)

  /**
   * The receiver is read only by kind 0, which needs PaddingValues; kinds 1 and 2 are invoked with
   * no argument.
   */
  @Composable
  operator fun invoke(receiver: Any? = null) {
    // Kind 0 and kind 1 are matched exactly, and every other value, not only 2, draws the metric
    // rows.
    when (kind.toInt()) {
      0 -> {
        // Calling kind 0 without padding makes this cast throw; only the top and bottom insets
        // carry over, so start and end padding are zero.
        val padding = receiver as PaddingValues
        // Adds 8 to the top inset and 24 to the bottom inset, so a 40 top padding becomes 48.
        val contentPadding = PaddingValues(
          top = padding.calculateTopPadding() + 8.dp,
          bottom = padding.calculateBottomPadding() + 24.dp,
        )
        // Items in the list are spaced 12 dp apart, on top of the content padding.
        LazyColumn(Modifier.fillMaxSize(), contentPadding = contentPadding, verticalArrangement = Arrangement.spacedBy(12.dp)) {
          // this is the LazyListScope of the column, which ActivityListItems casts back and adds
          // its two items to.
          ActivityListItems(
            stack = stack,
            steps = steps,
            activeCalories = activeCalories,
            distance = distance,
            floors = floors,
            elevation = elevation,
            wheelchairPushes = wheelchairPushes,
            exercise = exercise,
            week = week,
          )(this)
        }
      }
      1 -> {
        val title = stringResource(R.string.section_today_activity)
        DashboardSection(title = title, color = HealthColors.Activity) {
          // The section content is a kind 2 instance of this class sharing the same states and
          // stack.
          ActivityPageContent(
            stack,
            steps,
            activeCalories,
            distance,
            floors,
            elevation,
            wheelchairPushes,
            exercise,
            week,
            2,
          )()
        }
      }
      else -> {
        val stepsLabel = stringResource(R.string.label_steps)
        // Any Number is accepted and truncated by toLong, so 1234.9 steps shows as "1234"; a
        // non-numeric value throws.
        val stepsValue = (steps.value as Number).toLong().toString()
        val stepsUnit = stringResource(R.string.unit_steps)
        val stepsIcon = ActivityPageIcons.steps.asIcon()
        val stepsColor = colorFor(RecordType.Steps)
        // Today's rows pass 1 to 7 in row order to pick their details target; the week rows use 8
        // to 10.
        val onStepsClick = DetailsNavigationAction(stack, 1)
        MetricRow(stepsLabel, stepsValue, stepsUnit, icon = stepsIcon, color = stepsColor, onClick = onStepsClick)
        DashboardSectionDivider()

        val activeLabel = stringResource(R.string.label_active)
        val activeValue = (activeCalories.value as Number).toLong().toString()
        val activeUnit = stringResource(R.string.unit_cal)
        val activeIcon = ActivityPageIcons.activeCalories.asIcon()
        val activeColor = colorFor(RecordType.CaloriesActive)
        MetricRow(activeLabel, activeValue, activeUnit, icon = activeIcon, color = activeColor, onClick = DetailsNavigationAction(stack, 2))
        DashboardSectionDivider()

        val distanceLabel = stringResource(R.string.label_distance)
        // Distance goes through round(2) on a Double instead of being truncated like the count
        // rows.
        val distanceValue = (distance.value as Number).toDouble().round(2).toString()
        val distanceUnit = stringResource(R.string.unit_km)
        val distanceIcon = ActivityPageIcons.distance.asIcon()
        val distanceColor = colorFor(RecordType.Distance)
        MetricRow(distanceLabel, distanceValue, distanceUnit, icon = distanceIcon, color = distanceColor, onClick = DetailsNavigationAction(stack, 3))
        DashboardSectionDivider()

        val floorsLabel = stringResource(R.string.label_floors)
        // Floors and elevation below both use round(1).
        val floorsValue = (floors.value as Number).toDouble().round(1).toString()
        val floorsUnit = stringResource(R.string.unit_fl)
        val floorsIcon = ActivityPageIcons.floors.asIcon()
        val floorsColor = colorFor(RecordType.Floors)
        MetricRow(floorsLabel, floorsValue, floorsUnit, icon = floorsIcon, color = floorsColor, onClick = DetailsNavigationAction(stack, 4))
        DashboardSectionDivider()

        val elevationLabel = stringResource(R.string.label_elevation)
        val elevationValue = (elevation.value as Number).toDouble().round(1).toString()
        val elevationUnit = stringResource(R.string.unit_m)
        val elevationIcon = ActivityPageIcons.elevation.asIcon()
        val elevationColor = colorFor(RecordType.Elevation)
        MetricRow(elevationLabel, elevationValue, elevationUnit, icon = elevationIcon, color = elevationColor, onClick = DetailsNavigationAction(stack, 5))
        DashboardSectionDivider()

        val pushesLabel = stringResource(R.string.label_wheelchair_pushes)
        // Pushes are truncated to a whole number, like steps.
        val pushesValue = (wheelchairPushes.value as Number).toLong().toString()
        val pushesUnit = stringResource(R.string.unit_pushes)
        val pushesIcon = ActivityPageIcons.wheelchairPushes.asIcon()
        val pushesColor = colorFor(RecordType.Wheelchair)
        MetricRow(pushesLabel, pushesValue, pushesUnit, icon = pushesIcon, color = pushesColor, onClick = DetailsNavigationAction(stack, 6))
        DashboardSectionDivider()

        val exerciseLabel = stringResource(R.string.label_exercise)
        val exerciseValue = (exercise.value as Number).toLong().toString()
        val exerciseUnit = stringResource(R.string.unit_min)
        val exerciseIcon = ActivityPageIcons.exercise.asIcon()
        val exerciseColor = colorFor(RecordType.Exercise)
        // Exercise is the last row, so no divider follows it.
        MetricRow(exerciseLabel, exerciseValue, exerciseUnit, icon = exerciseIcon, color = exerciseColor, onClick = DetailsNavigationAction(stack, 7))
      }
    }
  }
}
