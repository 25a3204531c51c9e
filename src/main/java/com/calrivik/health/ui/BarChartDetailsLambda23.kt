package com.calrivik.health.ui

import android.content.res.Resources
import androidx.compose.foundation.ScrollKt
import androidx.compose.foundation.layout.BoxWithConstraintsScopeImpl
import androidx.compose.foundation.layout.FillElement
import androidx.compose.foundation.layout.OffsetKt
import androidx.compose.foundation.layout.SizeKt
import androidx.compose.material3.`BadgeKt$$ExternalSyntheticLambda0`
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerKt
import androidx.compose.runtime.GapComposer
import androidx.compose.runtime.OpaqueKey
import androidx.compose.runtime.ParcelableSnapshotMutableIntState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.PointerEvent
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.SuspendPointerInputElement
import androidx.compose.ui.input.pointer.SuspendingPointerInputFilterKt
import androidx.compose.ui.layout.RulerKt
import androidx.compose.ui.platform.CompositionLocalsKt
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Density
import androidx.core.view.DisplayCompat
import com.calrivik.library.ui.IconsKt
import kotlin.collections.CollectionsKt__IterablesKt

/**
 * Draws one bar chart inside a BoxWithConstraints: a value label over the selected bar, the bars,
 * x labels and y labels for max, average and zero.
 */
class BarChartDetailsLambda23(
    val lastIndex: Int,
    val resources: Resources,
    val items: ArrayList<*>,
    val textColor: Long,
    val selectedIndex: ParcelableSnapshotMutableIntState,
    val axisColor: Long,
    val scale: Double,
    val maxValue: Float,
    val lineColor: Long,
    val average: Double
) : Function3<Any?, Any?, Any?, Any?> {

    override fun invoke(o: Any?, o1: Any?, o2: Any?): Any? {
        val scope = o as BoxWithConstraintsScopeImpl
        val composer = o1 as Composer
        var changed = o2 as Int

        // When the caller gave no stability bits for scope, they are computed here: 4 if scope
        // changed, 2 if not.
        if ((changed and 6) == 0) {
            changed = changed or (if ((composer as GapComposer).changed(scope)) 4 else 2)
        }
        val composer1 = composer as GapComposer
        if (composer1.shouldExecute(changed and 1, (changed and 0x13) != 18)) {
            val invocation: OpaqueKey = ComposerKt.invocation
            val density = composer1.consume(CompositionLocalsKt.LocalDensity) as Density
            // 44 dp is kept free on the right for the y-axis labels, matching the end padding on
            // the chart below.
            val chartWidth = density.toPx_0680j_4(scope.getMaxWidth_D9Ej5fM()) - density.toPx_0680j_4(44.0f)
            val gap = density.toPx_0680j_4(6.0f)
            val barCount = lastIndex + 1
            // The width left after the axis and the gaps is shared by all bars.
            val barWidth = (chartWidth - lastIndex * gap) / (if (barCount >= 1) barCount else 1)

            val empty = Composer.Empty
            val resourcesChanged = composer1.changedInstance(resources)
            var rememberedFormatter = composer1.rememberedValue()
            if (resourcesChanged || rememberedFormatter === empty) {
                rememberedFormatter = BarChartDetailsLambda29(resources, 0)
                composer1.updateRememberedValue(rememberedFormatter)
            }
            val formatter = rememberedFormatter as Function1<Any?, Any?>

            val size = items.size
            val selected = selectedIndex.intValue
            // A selectedIndex of -1 or one left over from a longer list shows no label instead of
            // throwing.
            if (selected >= 0 && selected < size) {
                composer1.startReplaceGroup(1867741897)
                val pair = items[selectedIndex.intValue] as Pair<*, *>
                // Positions the label from the selected bar's slot offset plus half a gap.
                val labelX = gap / 2.0f + ((gap + barWidth) * selectedIndex.intValue + barWidth)
                val text = formatter(pair.second) as String
                val fontSize = DisplayCompat.getSp(11)
                val weight = FontWeight.SemiBold
                val labelModifier = OffsetKt.`offset_VpY3zN4$default`(
                    scope.align(Modifier, Alignment.TopStart),
                    density.toDp_u2uoSUM_2(labelX),
                    0.0f,
                    2
                )
                var rememberedLayout = composer1.rememberedValue()
                if (rememberedLayout === empty) {
                    rememberedLayout = `BadgeKt$$ExternalSyntheticLambda0`(11)
                    composer1.updateRememberedValue(rememberedLayout)
                }
                IconsKt.Text__4IGK_g(
                    text,
                    RulerKt.layout(labelModifier, rememberedLayout as Function3<Any?, Any?, Any?, Any?>),
                    textColor,
                    fontSize,
                    weight,
                    0L,
                    null,
                    0L,
                    0,
                    false,
                    0,
                    0,
                    null,
                    composer1,
                    199680,
                    131024
                )
                composer1.end(false)
            } else {
                composer1.startReplaceGroup(1868525112)
                composer1.end(false)
            }

            val fillWidth: FillElement = SizeKt.FillWholeMaxWidth
            val heightModifier = SizeKt.height_3ABfNKs(fillWidth, 200.0f)
            val chartModifier = OffsetKt.`padding_qDBjuR0$default`(
                scope.align(heightModifier, Alignment.BottomStart),
                0.0f,
                0.0f,
                44.0f,
                24.0f,
                3
            )
            val lastIndexKey: Int? = lastIndex
            // The touch handler captures items, bar width, gap and the selection state, so it is
            // rebuilt whenever any of them change.
            val touchChanged = composer1.changedInstance(items) or composer1.changed(barWidth) or
                composer1.changed(gap) or composer1.changed(selectedIndex)
            var rememberedHandler = composer1.rememberedValue()
            if (touchChanged || rememberedHandler === empty) {
                rememberedHandler = GenericBarChartTouchHandler(items, barWidth, gap, selectedIndex)
                composer1.updateRememberedValue(rememberedHandler)
            }
            val handler = rememberedHandler as PointerInputEventHandler
            val emptyEvent: PointerEvent = SuspendingPointerInputFilterKt.EmptyPointerEvent
            // Pointer input restarts when items or lastIndex change, so taps map onto the current
            // bar layout.
            val barsModifier = chartModifier.then(SuspendPointerInputElement(items, lastIndexKey, handler, 4))

            val drawChanged = composer1.changed(axisColor) or composer1.changed(scale) or
                composer1.changed(maxValue) or composer1.changed(lineColor) or
                composer1.changedInstance(items) or composer1.changed(barWidth) or
                composer1.changed(gap) or composer1.changed(selectedIndex) or composer1.changed(textColor)
            var rememberedDraw = composer1.rememberedValue()
            if (drawChanged || rememberedDraw === empty) {
                rememberedDraw = BarChartDetailsLambda31(
                    axisColor, scale, maxValue, lineColor, items,
                    barWidth, gap, textColor, selectedIndex
                )
                composer1.updateRememberedValue(rememberedDraw)
            }
            ScrollKt.Canvas(barsModifier, rememberedDraw as Function1<Any?, Any?>, composer1, 0)

            val labels = ArrayList<Any?>(CollectionsKt__IterablesKt.collectionSizeOrDefault(items, 10))
            val count = items.size
            var i = 0
            while (i < count) {
                val entry = items[i]
                i++
                labels.add((entry as Pair<*, *>).first as String)
            }

            val positionChanged = composer1.changed(barWidth) or composer1.changed(gap)
            var rememberedPosition = composer1.rememberedValue()
            if (positionChanged || rememberedPosition === empty) {
                rememberedPosition = BarChartDetailsLambda32(barWidth, gap, 0)
                composer1.updateRememberedValue(rememberedPosition)
            }
            val labelPosition = rememberedPosition as Function1<Any?, Any?>
            val scopeFlags = changed and 0xe
            TodayPageKt.XAxisLabels_yrwZFoE(scope, labels, lastIndex, density, axisColor, labelPosition, composer1, scopeFlags)

            val plotHeight = density.toPx_0680j_4(176.0f)
            val topPadding = density.toPx_0680j_4(20.0f)
            val maxLabel = formatter(maxValue.toDouble()) as String
            val labelFlags = scopeFlags or 0xc00
            TodayPageKt.YAxisLabel_zTRkEkM(scope, maxLabel, axisColor, topPadding, density, composer1, labelFlags)

            // The average label is only drawn when there is data to average.
            if (!items.isEmpty()) {
                composer1.startReplaceGroup(1871178433)
                TodayPageKt.YAxisLabel_zTRkEkM(
                    scope,
                    "avg " + formatter(average),
                    textColor,
                    (1.0f - average.toFloat() / maxValue) * plotHeight + topPadding,
                    density,
                    composer1,
                    labelFlags
                )
                composer1.end(false)
            } else {
                composer1.startReplaceGroup(1871385048)
                composer1.end(false)
            }
            TodayPageKt.YAxisLabel_zTRkEkM(scope, "0", axisColor, topPadding + plotHeight, density, composer1, scopeFlags or 0xc30)
        } else {
            composer1.skipToGroupEnd()
        }
        return Unit
    }
}
