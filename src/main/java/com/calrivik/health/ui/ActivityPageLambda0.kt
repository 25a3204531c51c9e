package com.calrivik.health.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.OffsetKt
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.SizeKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.GapComposer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.Expect_jvmKt
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.`ViewCompositionStrategy$DisposeOnDetachedFromWindowOrReleasedFromPool$$ExternalSyntheticLambda0`
import androidx.core.view.DisplayCompat
import androidx.work.impl.WorkManagerImplExtKt
import com.calrivik.health.R
import com.calrivik.health.data.RecordType
import com.calrivik.health.ui.components.HealthComponentsKt
import com.calrivik.library.ui.IconsKt
import com.calrivik.library.util.NavBackStack
import kotlin.uuid.UuidKt

/**
 * One Function3 class serves three composable bodies of the activity page, chosen by kind; every
 * body reads the same captured states and back stack.
 */
class ActivityPageLambda0(
  private val stack: NavBackStack,
  private val steps: State<*>,
  private val activeCalories: State<*>,
  private val distance: State<*>,
  private val floors: State<*>,
  private val elevation: State<*>,
  private val wheelchairPushes: State<*>,
  private val exercise: State<*>,
  // Selects which body runs: 0 = page list, 1 = today section, 2 = today section content.
  private val kind: Byte,
) :
  Function3<Any?, Any?, Any?, Any?> {

  /**
   * Secondary constructor used by the caller of the page list; it fixes kind at 0 and takes the
   * states in a different order than the primary constructor.
   */
  constructor(
    steps: MutableState<*>,
    stack: NavBackStack,
    activeCalories: MutableState<*>,
    distance: MutableState<*>,
    floors: MutableState<*>,
    elevation: MutableState<*>,
    wheelchairPushes: MutableState<*>,
    exercise: MutableState<*>,
  ) : this(stack, steps, activeCalories, distance, floors, elevation, wheelchairPushes, exercise, 0)

  /**
   * Arguments follow the Compose lambda convention: receiver, composer, then the changed bit mask
   * as an Int. The casts throw if a caller passes other types.
   */
  override fun invoke(
    receiver: Any?,
    composer: Any?,
    changed: Any?,
  ): Any? {
    // Sentinel that rememberedValue returns when nothing has been stored in this slot yet.
    val empty = Composer.Companion.Empty
    when (kind.toInt()) {
      0 -> {
        // For the page list the receiver is the scaffold padding; its top and bottom values shift
        // the list content below bars.
        val padding = receiver as PaddingValues
        var dirty = changed as Int
        val gapComposer = composer as GapComposer
        // When the caller left the padding's change bits unset, ask the composer directly and
        // record 0b0100 for changed or 0b0010 for unchanged.
        if (dirty and 0b0110 == 0) {
          dirty = dirty or if (gapComposer.changed(padding)) 0b0100 else 0b0010
        }

        // Skips the body only when nothing changed and the composer allows skipping; otherwise the
        // list is rebuilt.
        if (gapComposer.shouldExecute(dirty and 0b0001, dirty and 0b10011 != 0b10010)) {
          val modifier = SizeKt.FillWholeMaxSize
          // Adds 8 to the top inset and 24 to the bottom inset, so a 40 top padding becomes 48.
          // The mask 5 keeps the default for the first and third values.
          val contentPadding = OffsetKt.`PaddingValues_a9UjIt4$default`(
            0.0f,
            padding.calculateTopPadding_D9Ej5fM() + 8.0f,
            0.0f,
            padding.calculateBottomPadding_D9Ej5fM() + 24.0f,
            5,
          )
          // Puts a 12 gap between list items.
          val verticalArrangement = Arrangement.SpacedAligned(
            12.0f,
            true,
            `ViewCompositionStrategy$DisposeOnDetachedFromWindowOrReleasedFromPool$$ExternalSyntheticLambda0`(4),
          )
          // Any change in a captured state or in the back stack must rebuild the item builder, or
          // the list would keep showing stale references.
          var invalid = gapComposer.changed(steps)
          invalid = invalid or gapComposer.changedInstance(stack)
          invalid = invalid or gapComposer.changed(activeCalories)
          invalid = invalid or gapComposer.changed(distance)
          invalid = invalid or gapComposer.changed(floors)
          invalid = invalid or gapComposer.changed(elevation)
          invalid = invalid or gapComposer.changed(wheelchairPushes)
          invalid = invalid or gapComposer.changed(exercise)
          // The item builder is remembered across recompositions so LazyColumn sees the same
          // instance while its inputs stay the same.
          var content = gapComposer.rememberedValue()
          if (invalid || content === empty) {
            content = ActivityPageLambda2(
              stack = stack,
              steps = steps,
              activeCalories = activeCalories,
              distance = distance,
              floors = floors,
              elevation = elevation,
              wheelchairPushes = wheelchairPushes,
              exercise = exercise,
            )
            gapComposer.updateRememberedValue(content)
          }
          WorkManagerImplExtKt.LazyColumn(
            24582,
            490,
            null,
            null,
            verticalArrangement,
            contentPadding,
            null,
            gapComposer,
            null,
            modifier,
            content as Function1<*, *>,
            false,
          )
        } else {
          gapComposer.skipToGroupEnd()
        }
        return Unit
      }
      // Body for the today section: a titled dashboard section whose content is this class again
      // with kind 2.
      1 -> {
        val dirty = changed as Int
        val gapComposer = composer as GapComposer
        // Unlike the page list, this body has no receiver to check, so only the caller's change
        // bits decide skipping.
        if (gapComposer.shouldExecute(dirty and 0b0001, dirty and 0b10001 != 0b10000)) {
          val title = DisplayCompat.stringResource(R.string.section_today_activity, gapComposer)
          IconsKt.DashboardSection_yZUFuyM(
            null,
            title,
            Color(HealthColors.Activity),
            Expect_jvmKt.rememberComposableLambda(
              -1224113986,
              ActivityPageLambda0(
                stack,
                steps,
                activeCalories,
                distance,
                floors,
                elevation,
                wheelchairPushes,
                exercise,
                2,
              ),
              gapComposer,
            ),
            gapComposer,
            1572864,
            29,
          )
        } else {
          gapComposer.skipToGroupEnd()
        }
        return Unit
      }
      else -> {
        // Body for the today section content: one metric row per state, each followed by a divider
        // except the last. Row order sets the on-screen order.
        val dirty = changed as Int
        val gapComposer = composer as GapComposer
        if (gapComposer.shouldExecute(dirty and 0b0001, dirty and 0b10001 != 0b10000)) {
          val stepsLabel = DisplayCompat.stringResource(R.string.label_steps, gapComposer)
          // Each value is read through State, so this body recomposes when that state changes. A
          // non-numeric value throws a ClassCastException here.
          val stepsValue = (steps.value as Number).toLong().toString()
          val stepsUnit = DisplayCompat.stringResource(R.string.unit_steps, gapComposer)
          val stepsIcon = `ComposableSingletons$ActivityPageKt`.`lambda$1894283765`
          val stepsColor = HealthColorsKt.colorFor(RecordType.Steps)
          // Each click handler is remembered in its own slot and rebuilt only when the back stack
          // instance changes. The slots are read in order, so rows must not be reordered
          // conditionally.
          val stepsChanged = gapComposer.changedInstance(stack)
          var onStepsClick = gapComposer.rememberedValue()
          if (stepsChanged || onStepsClick === empty) {
            // The second argument picks the destination; today rows use 1 through 7, and the week
            // section uses 8 through 10, so the numbers must stay unique.
            onStepsClick = BodyPageLambda13(stack, 1)
            gapComposer.updateRememberedValue(onStepsClick)
          }
          HealthComponentsKt.MetricRow_Yod850M(
            stepsLabel, stepsValue, stepsUnit, null, stepsIcon, stepsColor, null, null,
            onStepsClick as Function0<*>, gapComposer, 24576, 456,
          )
          IconsKt.DashboardSectionDivider_kHDZbjc(0.0f, gapComposer, 0, 1)

          val activeLabel = DisplayCompat.stringResource(R.string.label_active, gapComposer)
          val activeValue = (activeCalories.value as Number).toLong().toString()
          val activeUnit = DisplayCompat.stringResource(R.string.unit_cal, gapComposer)
          val activeIcon = `ComposableSingletons$ActivityPageKt`.`lambda$1782240926`
          val activeColor = HealthColorsKt.colorFor(RecordType.CaloriesActive)
          val activeChanged = gapComposer.changedInstance(stack)
          var onActiveClick = gapComposer.rememberedValue()
          if (activeChanged || onActiveClick === empty) {
            onActiveClick = BodyPageLambda13(stack, 2)
            gapComposer.updateRememberedValue(onActiveClick)
          }
          HealthComponentsKt.MetricRow_Yod850M(
            activeLabel, activeValue, activeUnit, null, activeIcon, activeColor, null, null,
            onActiveClick as Function0<*>, gapComposer, 24576, 456,
          )
          IconsKt.DashboardSectionDivider_kHDZbjc(0.0f, gapComposer, 0, 1)

          val distanceLabel = DisplayCompat.stringResource(R.string.label_distance, gapComposer)
          // Distance is rounded to two decimals and floors and elevation to one; the other metrics
          // drop their fraction, so 1234.9 steps shows as 1234.
          val distanceValue = UuidKt.round(2, (distance.value as Number).toDouble()).toString()
          val distanceUnit = DisplayCompat.stringResource(R.string.unit_km, gapComposer)
          val distanceIcon = `ComposableSingletons$ActivityPageKt`.`lambda$449441725`
          val distanceColor = HealthColorsKt.colorFor(RecordType.Distance)
          val distanceChanged = gapComposer.changedInstance(stack)
          var onDistanceClick = gapComposer.rememberedValue()
          if (distanceChanged || onDistanceClick === empty) {
            onDistanceClick = BodyPageLambda13(stack, 3)
            gapComposer.updateRememberedValue(onDistanceClick)
          }
          HealthComponentsKt.MetricRow_Yod850M(
            distanceLabel, distanceValue, distanceUnit, null, distanceIcon, distanceColor, null, null,
            onDistanceClick as Function0<*>, gapComposer, 24576, 456,
          )
          IconsKt.DashboardSectionDivider_kHDZbjc(0.0f, gapComposer, 0, 1)

          val floorsLabel = DisplayCompat.stringResource(R.string.label_floors, gapComposer)
          val floorsValue = UuidKt.round(1, (floors.value as Number).toDouble()).toString()
          val floorsUnit = DisplayCompat.stringResource(R.string.unit_fl, gapComposer)
          val floorsIcon = `ComposableSingletons$ActivityPageKt`.`_lambda$_883357476`
          val floorsColor = HealthColorsKt.colorFor(RecordType.Floors)
          val floorsChanged = gapComposer.changedInstance(stack)
          var onFloorsClick = gapComposer.rememberedValue()
          if (floorsChanged || onFloorsClick === empty) {
            onFloorsClick = BodyPageLambda13(stack, 4)
            gapComposer.updateRememberedValue(onFloorsClick)
          }
          HealthComponentsKt.MetricRow_Yod850M(
            floorsLabel, floorsValue, floorsUnit, null, floorsIcon, floorsColor, null, null,
            onFloorsClick as Function0<*>, gapComposer, 24576, 456,
          )
          IconsKt.DashboardSectionDivider_kHDZbjc(0.0f, gapComposer, 0, 1)

          val elevationLabel = DisplayCompat.stringResource(R.string.label_elevation, gapComposer)
          val elevationValue = UuidKt.round(1, (elevation.value as Number).toDouble()).toString()
          val elevationUnit = DisplayCompat.stringResource(R.string.unit_m, gapComposer)
          val elevationIcon = `ComposableSingletons$ActivityPageKt`.`lambda$2078810619`
          val elevationColor = HealthColorsKt.colorFor(RecordType.Elevation)
          val elevationChanged = gapComposer.changedInstance(stack)
          var onElevationClick = gapComposer.rememberedValue()
          if (elevationChanged || onElevationClick === empty) {
            onElevationClick = BodyPageLambda13(stack, 5)
            gapComposer.updateRememberedValue(onElevationClick)
          }
          HealthComponentsKt.MetricRow_Yod850M(
            elevationLabel, elevationValue, elevationUnit, null, elevationIcon, elevationColor, null, null,
            onElevationClick as Function0<*>, gapComposer, 24576, 456,
          )
          IconsKt.DashboardSectionDivider_kHDZbjc(0.0f, gapComposer, 0, 1)

          val pushesLabel = DisplayCompat.stringResource(R.string.label_wheelchair_pushes, gapComposer)
          val pushesValue = (wheelchairPushes.value as Number).toLong().toString()
          val pushesUnit = DisplayCompat.stringResource(R.string.unit_pushes, gapComposer)
          val pushesIcon = `ComposableSingletons$ActivityPageKt`.`lambda$746011418`
          val pushesColor = HealthColorsKt.colorFor(RecordType.Wheelchair)
          val pushesChanged = gapComposer.changedInstance(stack)
          var onPushesClick = gapComposer.rememberedValue()
          if (pushesChanged || onPushesClick === empty) {
            onPushesClick = BodyPageLambda13(stack, 6)
            gapComposer.updateRememberedValue(onPushesClick)
          }
          HealthComponentsKt.MetricRow_Yod850M(
            pushesLabel, pushesValue, pushesUnit, null, pushesIcon, pushesColor, null, null,
            onPushesClick as Function0<*>, gapComposer, 24576, 456,
          )
          IconsKt.DashboardSectionDivider_kHDZbjc(0.0f, gapComposer, 0, 1)

          val exerciseLabel = DisplayCompat.stringResource(R.string.label_exercise, gapComposer)
          val exerciseValue = (exercise.value as Number).toLong().toString()
          val exerciseUnit = DisplayCompat.stringResource(R.string.unit_min, gapComposer)
          val exerciseIcon = `ComposableSingletons$ActivityPageKt`.`_lambda$_586787783`
          val exerciseColor = HealthColorsKt.colorFor(RecordType.Exercise)
          val exerciseChanged = gapComposer.changedInstance(stack)
          var onExerciseClick = gapComposer.rememberedValue()
          if (exerciseChanged || onExerciseClick === empty) {
            onExerciseClick = BodyPageLambda13(stack, 7)
            gapComposer.updateRememberedValue(onExerciseClick)
          }
          HealthComponentsKt.MetricRow_Yod850M(
            exerciseLabel, exerciseValue, exerciseUnit, null, exerciseIcon, exerciseColor, null, null,
            onExerciseClick as Function0<*>, gapComposer, 24576, 456,
          )
        } else {
          gapComposer.skipToGroupEnd()
        }
        return Unit
      }
    }
  }
}
