package com.calrivik.health.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.GapComposer
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.Expect_jvmKt
import androidx.compose.ui.graphics.Color
import androidx.core.view.DisplayCompat
import com.calrivik.health.R
import com.calrivik.health.data.RecordType
import com.calrivik.health.ui.components.HealthComponentsKt
import com.calrivik.library.ui.IconsKt
import com.calrivik.library.util.NavBackStack
import kotlin.uuid.UuidKt

/**
 * Function3 class for the week section, chosen by kind; it covers only steps, active calories and
 * distance.
 */
class ActivityPageLambda4(
  private val stack: NavBackStack,
  private val steps: State<*>,
  private val activeCalories: State<*>,
  private val distance: State<*>,
  // Selects which body runs: 0 = week section, otherwise = week section content.
  private val kind: Byte,
) :
  Function3<Any?, Any?, Any?, Any?> {
  override fun invoke(
    receiver: Any?,
    composer: Any?,
    changed: Any?,
  ): Any? {
    when (kind.toInt()) {
      0 -> {
        val dirty = changed as Int
        val gapComposer = composer as GapComposer
        // Skips recomposition unless the change bits show the caller's inputs changed or skipping
        // is not allowed.
        if (gapComposer.shouldExecute(dirty and 0b0001, dirty and 0b10001 != 0b10000)) {
          val title = DisplayCompat.stringResource(R.string.section_this_week, gapComposer)
          // The section content is this class with kind 1, remembered under a fixed key so
          // recomposition reuses it.
          IconsKt.DashboardSection_yZUFuyM(
            null,
            title,
            Color(HealthColors.Activity),
            Expect_jvmKt.rememberComposableLambda(
              1477624999,
              ActivityPageLambda4(
                stack = stack,
                steps = steps,
                activeCalories = activeCalories,
                distance = distance,
                kind = 1,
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
        // Week content mirrors the today rows but passes an empty related types list, with
        // different change masks, to each metric row.
        val dirty = changed as Int
        val gapComposer = composer as GapComposer
        if (gapComposer.shouldExecute(dirty and 0b0001, dirty and 0b10001 != 0b10000)) {
          val stepsLabel = DisplayCompat.stringResource(R.string.label_steps, gapComposer)
          val stepsValue = (steps.value as Number).toLong().toString()
          val stepsUnit = DisplayCompat.stringResource(R.string.unit_steps, gapComposer)
          val stepsIcon = `ComposableSingletons$ActivityPageKt`.`lambda$370691102`
          val stepsColor = HealthColorsKt.colorFor(RecordType.Steps)
          val stepsChanged = gapComposer.changedInstance(stack)
          var onStepsClick = gapComposer.rememberedValue()
          val empty = Composer.Companion.Empty
          if (stepsChanged || onStepsClick === empty) {
            onStepsClick = BodyPageLambda13(stack, 8)
            gapComposer.updateRememberedValue(onStepsClick)
          }
          // One shared empty list is passed to all three rows.
          val relatedTypes = emptyList<Nothing>()
          HealthComponentsKt.MetricRow_Yod850M(
            stepsLabel, stepsValue, stepsUnit, null, stepsIcon, stepsColor, relatedTypes, null,
            onStepsClick as Function0<*>, gapComposer, 12607488, 328,
          )
          IconsKt.DashboardSectionDivider_kHDZbjc(0.0f, gapComposer, 0, 1)

          val activeLabel = DisplayCompat.stringResource(R.string.label_active, gapComposer)
          val activeValue = (activeCalories.value as Number).toLong().toString()
          val activeUnit = DisplayCompat.stringResource(R.string.unit_cal, gapComposer)
          val activeIcon = `ComposableSingletons$ActivityPageKt`.`lambda$71705223`
          val activeColor = HealthColorsKt.colorFor(RecordType.CaloriesActive)
          val activeChanged = gapComposer.changedInstance(stack)
          var onActiveClick = gapComposer.rememberedValue()
          if (activeChanged || onActiveClick === empty) {
            onActiveClick = BodyPageLambda13(stack, 9)
            gapComposer.updateRememberedValue(onActiveClick)
          }
          HealthComponentsKt.MetricRow_Yod850M(
            activeLabel, activeValue, activeUnit, null, activeIcon, activeColor, relatedTypes, null,
            onActiveClick as Function0<*>, gapComposer, 12607488, 328,
          )
          IconsKt.DashboardSectionDivider_kHDZbjc(0.0f, gapComposer, 0, 1)

          val distanceLabel = DisplayCompat.stringResource(R.string.label_distance, gapComposer)
          val distanceValue = UuidKt.round(2, (distance.value as Number).toDouble()).toString()
          val distanceUnit = DisplayCompat.stringResource(R.string.unit_km, gapComposer)
          val distanceIcon = `ComposableSingletons$ActivityPageKt`.`_lambda$_848072730`
          val distanceColor = HealthColorsKt.colorFor(RecordType.Distance)
          val distanceChanged = gapComposer.changedInstance(stack)
          var onDistanceClick = gapComposer.rememberedValue()
          if (distanceChanged || onDistanceClick === empty) {
            onDistanceClick = BodyPageLambda13(stack, 10)
            gapComposer.updateRememberedValue(onDistanceClick)
          }
          HealthComponentsKt.MetricRow_Yod850M(
            distanceLabel, distanceValue, distanceUnit, null, distanceIcon, distanceColor, relatedTypes, null,
            onDistanceClick as Function0<*>, gapComposer, 12607488, 328,
          )
        } else {
          gapComposer.skipToGroupEnd()
        }
        return Unit
      }
    }
  }
}
