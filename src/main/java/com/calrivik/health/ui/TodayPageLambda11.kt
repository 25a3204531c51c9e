package com.calrivik.health.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnScopeInstance
import androidx.compose.foundation.layout.OffsetKt
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.SizeKt
import androidx.compose.foundation.lazy.LazyItemScopeImpl
import androidx.compose.runtime.Composer
import androidx.compose.runtime.GapComposer
import androidx.compose.runtime.`Recomposer$$ExternalSyntheticLambda4`
import androidx.compose.runtime.internal.Expect_jvmKt
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.`ViewCompositionStrategy$DisposeOnDetachedFromWindowOrReleasedFromPool$$ExternalSyntheticLambda0`
import androidx.core.view.DisplayCompat
import androidx.lifecycle.WeakReference
import androidx.work.impl.WorkManagerImplExtKt

import com.calrivik.health.R
import com.calrivik.health.data.RecordType
import com.calrivik.health.ui.components.HealthComponentsKt
import com.calrivik.health.util.TodayUiState
import com.calrivik.library.ui.IconsKt

import kotlin.Unit
import kotlin.io.CloseableKt
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function1
import kotlin.jvm.functions.Function3
import kotlin.uuid.UuidKt

// Content lambdas of the Today page; `$id` selects which block is composed.
class TodayPageLambda11(val state: TodayUiState, val weakRef: WeakReference, val `$id`: Byte) : Function3<Any?, Any?, Any?, Unit> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?, p3: Any?) {
        // Sentinel that rememberedValue returns when nothing was stored in this slot yet;
        // comparing against it by identity is how each cached lambda is built exactly once on
        // first composition.
        val policy = Composer.Companion.Empty
        // `$id` picks the block; the section lambdas (1 to 3) build new instances with ids 6, 5
        // and 4, so their rows land in the else branch, case 5 and case 4. Renumbering any case
        // means changing those ids to match.
        when (`$id`.toInt()) {
            0 -> {
                // Scaffold body: the scrolling list of dashboard sections
                val paddings = p1 as PaddingValues
                val composer = p2 as Composer
                var changedFlags = p3 as Int
                // Bits 1 to 2 of the changed mask carry the stability of `paddings`. When they are
                // 0 the caller gave no information, so the composer is asked: 4 means changed, 2
                // means same.
                if ((changedFlags and 6) == 0) {
                    changedFlags = changedFlags or (if ((composer as GapComposer).changed(paddings)) 4 else 2)
                }
                val composer1 = composer as GapComposer
                // Skips the body only when the mask marks paddings as unchanged (bits 0x12 equal
                // 18, i.e. static and not forced) and bit 0 does not force recomposition;
                // otherwise the list is emitted again.
                if (composer1.shouldExecute(changedFlags and 1, (changedFlags and 0x13) != 18)) {
                    val element = SizeKt.FillWholeMaxSize
                    Modifier.Companion_2.then(element)
                    // Top and bottom insets from the Scaffold are kept and widened by 8 and 24, so
                    // the first section is not under the top bar and the last one clears the
                    // bottom bar. The trailing 5 marks start and end as defaulted, so only top and
                    // bottom come from these values.
                    val contentPadding = OffsetKt.`PaddingValues_a9UjIt4$default`(
                        0.0f,
                        paddings.calculateTopPadding_D9Ej5fM() + 8.0f,
                        0.0f,
                        paddings.calculateBottomPadding_D9Ej5fM() + 24.0f,
                        5
                    )
                    // Items are spaced 12 apart; the second argument and the alignment lambda come
                    // from Arrangement.spacedBy.
                    val arrangement = Arrangement.SpacedAligned(
                        12.0f, true,
                        `ViewCompositionStrategy$DisposeOnDetachedFromWindowOrReleasedFromPool$$ExternalSyntheticLambda0`(4.toByte())
                    )
                    // The list content captures both `state` and `weakRef`, so it is rebuilt when
                    // either instance changes. Otherwise a new TodayUiState would show stale
                    // numbers from the cached lambda.
                    val changed = composer1.changedInstance(state) or composer1.changedInstance(weakRef)
                    var content = composer1.rememberedValue()
                    if (changed || content === policy) {
                        // Lambda id 21 is the builder for the LazyColumn items and is cached
                        // across recompositions while the inputs stay the same.
                        content = `Recomposer$$ExternalSyntheticLambda4`(state, weakRef, 21.toByte())
                        composer1.updateRememberedValue(content)
                    }
                    WorkManagerImplExtKt.LazyColumn(24582, 490, null, null, arrangement, contentPadding, null, composer1, null,
                        element, content as Function1<Any?, Unit>, false)
                } else {
                    composer1.skipToGroupEnd()
                }
                return Unit
            }
            1 -> {
                p1 as LazyItemScopeImpl
                val composer1 = p2 as GapComposer
                val changedFlags = p3 as Int
                // These item and section lambdas take no inputs to compare, so bits 0x11 equal to
                // 16 (no forced recomposition) lets them be skipped.
                if (composer1.shouldExecute(changedFlags and 1, (changedFlags and 0x11) != 16)) {
                    // Each section passes a remembered child lambda with a fixed key. The key must
                    // stay distinct per section so the composer does not mix their cached content.
                    val title = DisplayCompat.stringResource(R.string.section_last_night, composer1)
                    IconsKt.DashboardSection_yZUFuyM(null, title, Color(HealthColors.Sleep.toULong()),
                        Expect_jvmKt.rememberComposableLambda(-622534772, TodayPageLambda11(state, weakRef, 6.toByte()), composer1),
                        composer1, 1572864, 29)
                } else {
                    composer1.skipToGroupEnd()
                }
                return Unit
            }
            2 -> {
                p1 as LazyItemScopeImpl
                val composer1 = p2 as GapComposer
                val changedFlags = p3 as Int
                if (composer1.shouldExecute(changedFlags and 1, (changedFlags and 0x11) != 16)) {
                    val title = DisplayCompat.stringResource(R.string.section_latest_vitals, composer1)
                    IconsKt.DashboardSection_yZUFuyM(null, title, Color(HealthColors.Vitals.toULong()),
                        Expect_jvmKt.rememberComposableLambda(868033933, TodayPageLambda11(state, weakRef, 5.toByte()), composer1),
                        composer1, 1572864, 29)
                } else {
                    composer1.skipToGroupEnd()
                }
                return Unit
            }
            3 -> {
                p1 as LazyItemScopeImpl
                val composer1 = p2 as GapComposer
                val changedFlags = p3 as Int
                if (composer1.shouldExecute(changedFlags and 1, (changedFlags and 0x11) != 16)) {
                    val title = DisplayCompat.stringResource(R.string.section_quick_stats, composer1)
                    IconsKt.DashboardSection_yZUFuyM(null, title, Color(HealthColors.Activity.toULong()),
                        Expect_jvmKt.rememberComposableLambda(-1936364658, TodayPageLambda11(state, weakRef, 4.toByte()), composer1),
                        composer1, 1572864, 29)
                } else {
                    composer1.skipToGroupEnd()
                }
                return Unit
            }
            4 -> {
                // Quick stats rows
                p1 as ColumnScopeInstance
                val composer1 = p2 as GapComposer
                val changedFlags = p3 as Int
                if (composer1.shouldExecute(changedFlags and 1, (changedFlags and 0x11) != 16)) {
                    val stepsTitle = DisplayCompat.stringResource(R.string.label_steps, composer1)
                    // Steps are shown as the raw integer with no rounding.
                    val stepsValue = state.steps.toString()
                    val stepsUnit = DisplayCompat.stringResource(R.string.unit_steps, composer1)
                    val stepsIcon = `ComposableSingletons$TodayPageKt`.`lambda$1729055735`
                    val stepsColor = HealthColorsKt.colorFor(RecordType.Steps)
                    // Every row caches its click lambda keyed only on `weakRef`. The byte passed
                    // to TodayPageKt$$ExternalSyntheticLambda0 selects the row's action, and it
                    // must stay unique per row.
                    val stepsChanged = composer1.changedInstance(weakRef)
                    var stepsClick = composer1.rememberedValue()
                    if (stepsChanged || stepsClick === policy) {
                        stepsClick = `TodayPageKt$$ExternalSyntheticLambda0`(weakRef, 5.toByte())
                        composer1.updateRememberedValue(stepsClick)
                    }
                    HealthComponentsKt.MetricRow_Yod850M(stepsTitle, stepsValue, stepsUnit, null, stepsIcon, stepsColor, null, null,
                        stepsClick as Function0<Unit>, composer1, 24576, 456)
                    IconsKt.DashboardSectionDivider_kHDZbjc(0.0f, composer1, 0, 1)

                    val distanceTitle = DisplayCompat.stringResource(R.string.label_distance, composer1)
                    // Distance is rounded to 2 decimals, floors to 1. For example 3.14159 km is
                    // shown as "3.14".
                    val distanceValue = UuidKt.round(2, state.distanceKm).toString()
                    val distanceUnit = DisplayCompat.stringResource(R.string.unit_km, composer1)
                    val distanceIcon = `ComposableSingletons$TodayPageKt`.`_lambda$_1214387794`
                    val distanceColor = HealthColorsKt.colorFor(RecordType.Distance)
                    val distanceChanged = composer1.changedInstance(weakRef)
                    var distanceClick = composer1.rememberedValue()
                    if (distanceChanged || distanceClick === policy) {
                        distanceClick = `TodayPageKt$$ExternalSyntheticLambda0`(weakRef, 6.toByte())
                        composer1.updateRememberedValue(distanceClick)
                    }
                    HealthComponentsKt.MetricRow_Yod850M(distanceTitle, distanceValue, distanceUnit, null, distanceIcon, distanceColor, null, null,
                        distanceClick as Function0<Unit>, composer1, 24576, 456)
                    // Dividers sit only between rows, so the last row in each section has none.
                    IconsKt.DashboardSectionDivider_kHDZbjc(0.0f, composer1, 0, 1)

                    val floorsTitle = DisplayCompat.stringResource(R.string.label_floors, composer1)
                    val floorsValue = UuidKt.round(1, state.floors).toString()
                    val floorsUnit = DisplayCompat.stringResource(R.string.unit_fl, composer1)
                    val floorsIcon = `ComposableSingletons$TodayPageKt`.`lambda$8214831`
                    val floorsColor = HealthColorsKt.colorFor(RecordType.Floors)
                    val floorsChanged = composer1.changedInstance(weakRef)
                    var floorsClick = composer1.rememberedValue()
                    if (floorsChanged || floorsClick === policy) {
                        floorsClick = `TodayPageKt$$ExternalSyntheticLambda0`(weakRef, 7.toByte())
                        composer1.updateRememberedValue(floorsClick)
                    }
                    HealthComponentsKt.MetricRow_Yod850M(floorsTitle, floorsValue, floorsUnit, null, floorsIcon, floorsColor, null, null,
                        floorsClick as Function0<Unit>, composer1, 24576, 456)
                    IconsKt.DashboardSectionDivider_kHDZbjc(0.0f, composer1, 0, 1)

                    val hydrationTitle = DisplayCompat.stringResource(R.string.label_hydration, composer1)
                    // Hydration is cut to a whole number by toInt, not rounded. For example 249.9
                    // ml is shown as "249".
                    val hydrationValue = state.hydrationMl.toInt().toString()
                    val hydrationUnit = DisplayCompat.stringResource(R.string.unit_ml, composer1)
                    val hydrationIcon = `ComposableSingletons$TodayPageKt`.`lambda$1230817456`
                    val hydrationColor = HealthColorsKt.hydrationColor
                    val hydrationChanged = composer1.changedInstance(weakRef)
                    var hydrationClick = composer1.rememberedValue()
                    if (hydrationChanged || hydrationClick === policy) {
                        hydrationClick = `TodayPageKt$$ExternalSyntheticLambda0`(weakRef, 8.toByte())
                        composer1.updateRememberedValue(hydrationClick)
                    }
                    HealthComponentsKt.MetricRow_Yod850M(hydrationTitle, hydrationValue, hydrationUnit, null, hydrationIcon, hydrationColor, null, null,
                        hydrationClick as Function0<Unit>, composer1, 24576, 456)
                } else {
                    composer1.skipToGroupEnd()
                }
                return Unit
            }
            5 -> {
                // Latest vitals rows
                p1 as ColumnScopeInstance
                val composer1 = p2 as GapComposer
                val changedFlags = p3 as Int
                if (composer1.shouldExecute(changedFlags and 1, (changedFlags and 0x11) != 16)) {
                    val heartTitle = DisplayCompat.stringResource(R.string.label_heart_rate, composer1)
                    val heartRateMax = state.heartRateMax
                    val metrics = state.metrics
                    // A maximum of 0 or below means no heart readings today, so "--" is shown
                    // instead of "0-0". The minimum is only read when the maximum is positive.
                    val heartValue = if (heartRateMax > 0L) "${state.heartRateMin}-$heartRateMax" else "--"
                    val heartUnit = DisplayCompat.stringResource(R.string.unit_bpm, composer1)
                    val heartIcon = `ComposableSingletons$TodayPageKt`.`lambda$238487030`
                    val heartColor = HealthColorsKt.colorFor(RecordType.HeartRate)
                    val heartChanged = composer1.changedInstance(weakRef)
                    var heartClick = composer1.rememberedValue()
                    if (heartChanged || heartClick === policy) {
                        heartClick = `TodayPageKt$$ExternalSyntheticLambda0`(weakRef, 1.toByte())
                        composer1.updateRememberedValue(heartClick)
                    }
                    HealthComponentsKt.MetricRow_Yod850M(heartTitle, heartValue, heartUnit, null, heartIcon, heartColor, null, null,
                        heartClick as Function0<Unit>, composer1, 24576, 456)
                    IconsKt.DashboardSectionDivider_kHDZbjc(0.0f, composer1, 0, 1)

                    val pressureTitle = DisplayCompat.stringResource(R.string.label_blood_pressure, composer1)
                    val bloodPressure = metrics.bloodPressure
                    // Systolic and diastolic are cut to whole numbers and joined as "120/80". A
                    // missing reading shows "--".
                    val pressureValue = if (bloodPressure != null) "${bloodPressure.first.toInt()}/${bloodPressure.second.toInt()}" else "--"
                    val pressureUnit = DisplayCompat.stringResource(R.string.label_blood_pressure_unit, composer1)
                    val pressureIcon = `ComposableSingletons$TodayPageKt`.`lambda$1590010797`
                    val pressureColor = HealthColorsKt.colorFor(RecordType.BloodPressure)
                    val pressureChanged = composer1.changedInstance(weakRef)
                    var pressureClick = composer1.rememberedValue()
                    if (pressureChanged || pressureClick === policy) {
                        pressureClick = `TodayPageKt$$ExternalSyntheticLambda0`(weakRef, 2.toByte())
                        composer1.updateRememberedValue(pressureClick)
                    }
                    HealthComponentsKt.MetricRow_Yod850M(pressureTitle, pressureValue, pressureUnit, null, pressureIcon, pressureColor, null, null,
                        pressureClick as Function0<Unit>, composer1, 24576, 456)
                    IconsKt.DashboardSectionDivider_kHDZbjc(0.0f, composer1, 0, 1)

                    val oxygenTitle = DisplayCompat.stringResource(R.string.label_oxygen_saturation, composer1)
                    // Missing SpO2 or resting heart rate falls back to "--", the same as the other
                    // vitals, so empty data never shows as 0.
                    val oxygenValue = metrics.spo2?.let { UuidKt.round(1, it).toString() } ?: "--"
                    val oxygenUnit = DisplayCompat.stringResource(R.string.unit_percent, composer1)
                    val oxygenIcon = `ComposableSingletons$TodayPageKt`.`_lambda$_1482353874`
                    val oxygenColor = HealthColorsKt.colorFor(RecordType.OxygenSaturation)
                    val oxygenChanged = composer1.changedInstance(weakRef)
                    var oxygenClick = composer1.rememberedValue()
                    if (oxygenChanged || oxygenClick === policy) {
                        oxygenClick = `TodayPageKt$$ExternalSyntheticLambda0`(weakRef, 3.toByte())
                        composer1.updateRememberedValue(oxygenClick)
                    }
                    HealthComponentsKt.MetricRow_Yod850M(oxygenTitle, oxygenValue, oxygenUnit, null, oxygenIcon, oxygenColor, null, null,
                        oxygenClick as Function0<Unit>, composer1, 24576, 456)
                    IconsKt.DashboardSectionDivider_kHDZbjc(0.0f, composer1, 0, 1)

                    val restingTitle = DisplayCompat.stringResource(R.string.label_resting_heart_rate, composer1)
                    val restingValue = metrics.rhr?.toString() ?: "--"
                    val restingUnit = DisplayCompat.stringResource(R.string.unit_bpm, composer1)
                    val restingIcon = `ComposableSingletons$TodayPageKt`.`_lambda$_259751249`
                    val restingColor = HealthColorsKt.colorFor(RecordType.RestingHeartRate)
                    val restingChanged = composer1.changedInstance(weakRef)
                    var restingClick = composer1.rememberedValue()
                    if (restingChanged || restingClick === policy) {
                        restingClick = `TodayPageKt$$ExternalSyntheticLambda0`(weakRef, 4.toByte())
                        composer1.updateRememberedValue(restingClick)
                    }
                    HealthComponentsKt.MetricRow_Yod850M(restingTitle, restingValue, restingUnit, null, restingIcon, restingColor, null, null,
                        restingClick as Function0<Unit>, composer1, 24576, 456)
                } else {
                    composer1.skipToGroupEnd()
                }
                return Unit
            }
            else -> {
                // Last night's sleep row
                p1 as ColumnScopeInstance
                val composer1 = p2 as GapComposer
                val changedFlags = p3 as Int
                if (composer1.shouldExecute(changedFlags and 1, (changedFlags and 0x11) != 16)) {
                    val sleepMinutes = state.metrics.sleepMinutes
                    // Minutes go to formatDuration only when present. The unit string is empty
                    // because the formatted duration already carries its units.
                    val sleepValue = if (sleepMinutes != null) CloseableKt.formatDuration(sleepMinutes.toLong()) else "--"
                    val sleepTitle = DisplayCompat.stringResource(R.string.label_sleep, composer1)
                    val sleepIcon = `ComposableSingletons$TodayPageKt`.`_lambda$_1252081675`
                    val sleepColor = HealthColors.Sleep
                    val sleepChanged = composer1.changedInstance(weakRef)
                    var sleepClick = composer1.rememberedValue()
                    if (sleepChanged || sleepClick === policy) {
                        sleepClick = `TodayPageKt$$ExternalSyntheticLambda0`(weakRef, 0.toByte())
                        composer1.updateRememberedValue(sleepClick)
                    }
                    // The changed mask here (24960) differs from the other rows (24576) because
                    // the literal empty unit argument is marked static as well.
                    HealthComponentsKt.MetricRow_Yod850M(sleepTitle, sleepValue, "", null, sleepIcon, sleepColor, null, null,
                        sleepClick as Function0<Unit>, composer1, 24960, 456)
                } else {
                    composer1.skipToGroupEnd()
                }
                return Unit
            }
        }
    }
}
