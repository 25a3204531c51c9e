/*
 * Lays out one bar chart inside a BoxWithConstraints: it works out each bar's width from the space
 * left, writes the selected bar's value above that bar, draws the bars on a Canvas, and then adds
 * the x-axis labels and the max, average and zero labels on the y axis. Taps and drawing are
 * handled by GenericBarChartTapHandler and GenericBarChartDraw. Both get the same selectedIndex
 * state that this body reads for the value label, plus the same gap and bar width, so labels and
 * bars stay lined up.
 */
package com.calrivik.health.ui

import android.content.res.Resources
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.layout
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

class GenericBarChartBody(
    val lastIndex: Int,
    val resources: Resources,
    val items: List<Pair<String, Double>>,
    val activeColor: Color,
    val selectedIndex: MutableIntState,
    val axisColor: Color,
    val goal: Double,
    val maxValue: Float,
    val goalLineColor: Color,
    val average: Double
) {

    @Composable
    operator fun invoke(scope: BoxWithConstraintsScope) {
        val density = LocalDensity.current
        // The 44.dp taken off here matches the chart's end padding, so bars never run under the
        // y-axis labels. For example, a 344dp box at density 1 gives 300px.
        val chartWidth = with(density) { scope.maxWidth.toPx() - 44.dp.toPx() }
        val gap = with(density) { 6.dp.toPx() }
        // With lastIndex -1 there are no bars, and the divisor below falls back to 1 so it never
        // divides by zero. For example, 300px with 7 bars and a 6px gap gives (300 - 42) / 7 ≈
        // 36.9px per bar.
        val barCount = lastIndex + 1
        // The width left after the axis and the gaps is shared by all bars.
        // Each bar has its gap before it, so the last one ends at the chart's edge.
        val barWidth = (chartWidth - barCount * gap) / (if (barCount >= 1) barCount else 1)

        val formatter = remember(resources) { ChartValueFormatter(resources) }

        // Any index outside items, such as -1 for no selection, shows no value label.
        val selected = selectedIndex.intValue
        if (selected >= 0 && selected < items.size) {
            val pair = items[selectedIndex.intValue]
            // Positions the label from the selected bar's slot offset plus half a bar.
            val labelX = gap + ((gap + barWidth) * selectedIndex.intValue + barWidth / 2.0f)
            // The label sits at gap + (gap + barWidth) * index + barWidth / 2. For index 2 with a
            // 6px gap and a 36px bar, that is 6 + 84 + 18 = 108px.
            Text(
                formatter(pair.second),
                with(scope) { Modifier.align(Alignment.TopStart) }
                    .offset(x = with(density) { labelX.toDp() })
                    .layout { measurable, constraints ->
                        // Centres the label on its x position.
                        val placeable = measurable.measure(constraints)
                        layout(placeable.width, placeable.height) { placeable.place(-placeable.width / 2, 0) }
                    },
                color = activeColor,
                fontSize = 11.sp,
                fontWeight = FontWeight.SemiBold
            )
        }

        // The bottom 24dp of this 200dp area is kept for x labels, which leaves the 176dp plot
        // height used below.
        val chartModifier = with(scope) { Modifier.fillMaxWidth().height(200.dp).align(Alignment.BottomStart) }
            .padding(end = 44.dp, bottom = 24.dp)
        // Keyed on the bar geometry, so a new handler is built when the width or the items change.
        val handler = remember(items, barWidth, gap, selectedIndex) {
            GenericBarChartTapHandler(items, gap, barWidth, selectedIndex)
        }
        // These keys restart the pointer input when the items, lastIndex or handler change.
        val barsModifier = chartModifier.pointerInput(items, lastIndex, handler)

        val onDraw = remember(axisColor, goal, maxValue, goalLineColor, items, barWidth, gap, selectedIndex, activeColor) {
            GenericBarChartDraw(axisColor, goal, maxValue, goalLineColor, items, gap, barWidth, activeColor, selectedIndex)
        }
        Canvas(barsModifier, onDraw)

        val labels = ArrayList<String>(items.size)
        var i = 0
        while (i < items.size) {
            val entry = items[i]
            i++
            labels.add(entry.first)
        }
        // Gets the same gap and bar width as the bars, so each x label follows its bar.
        val labelPosition = remember(barWidth, gap) { BarCentreOrDpLerp(gap, barWidth, 0) }
        XAxisLabels(scope, labels, lastIndex, density, axisColor) { labelPosition(it) as Float }

        val plotHeight = with(density) { 176.dp.toPx() }
        val topPadding = with(density) { 20.dp.toPx() }
        YAxisLabel(scope, formatter(maxValue.toDouble()), axisColor, topPadding, density)

        // The average label's y is (1 - average / maxValue) * plotHeight + topPadding. With an
        // average of 50, a max of 100 and a 176px plot, that is 88 + 20 = 108px.
        if (!items.isEmpty()) {
            YAxisLabel(
                scope,
                "avg " + formatter(average),
                activeColor,
                (1.0f - average.toFloat() / maxValue) * plotHeight + topPadding,
                density
            )
        }
        // Zero sits at the bottom of the plot, topPadding + plotHeight down.
        YAxisLabel(scope, "0", axisColor, topPadding + plotHeight, density)
    }
}
