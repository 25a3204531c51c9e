/*
 * Lays out a line chart inside a BoxWithConstraints: a Canvas drawn by GenericLineChartDraw,
 * x-axis labels taken from the entry labels, and y-axis labels for the maximum and zero. When
 * averages is non-empty, it also adds labels for the average and the minimum. The horizontal
 * spacing stepX comes from the available width minus a 44 dp right gutter kept for the y labels.
 * The same stepX places both the plotted points and the x labels.
 */
package com.calrivik.health.ui

import android.content.res.Resources
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.dp

class GenericLineChartBody(private val entries: List<Pair<String, Double?>>, private val gridColor: Color, private val maxValue: Double, private val goal: Double, private val goalColor: Color, private val secondGoal: Double?, private val entriesColor: Color, private val secondaryEntries: List<Pair<String, Double?>>?, private val secondaryColor: Color, private val resources: Resources, private val averages: ArrayList<Double>, private val average: Double, private val minimum: Double) {
    @Composable
    operator fun invoke(

        scope: BoxWithConstraintsScope
    ) {
        val density = LocalDensity.current
        val yAxisGutter = 44.dp
        val widthPx = with(density) { scope.maxWidth.toPx() - yAxisGutter.toPx() }
        val heightPx = with(density) { (176.dp).toPx() }
        val count = entries.size
        // With fewer than two entries the divisor is clamped to 1, so a single point sits at x 0.
        // For example, 5 entries over 300 px give a stepX of 75.
        val stepX = widthPx / (count - 1).coerceAtLeast(1)

        Canvas(modifier = Modifier.fillMaxSize().padding(end = yAxisGutter, bottom = 24.dp),
            onDraw = remember(
                gridColor,
                stepX,
                goal,
                goalColor,
                secondGoal,
                entries,
                entriesColor,
                secondaryEntries,
                secondaryColor,
                maxValue
            ) {
                GenericLineChartDraw(gridColor, goal, goalColor, secondGoal, entries, entriesColor, secondaryEntries, stepX, maxValue, secondaryColor)
            })

        // x-axis labels
        val labels = ArrayList<String>(count)
        for ((label, _) in entries) labels.add(label)
        val labelAt = remember(stepX) {
            { i: Int ->
                i * stepX
            }
        }
        XAxisLabels(scope, labels, count, density, gridColor, labelAt)

        // y-axis labels
        val formatter = remember(resources) {
            { value: Double -> chartValueFormat(resources, value) }
        }
        YAxisLabel(scope, formatter(maxValue), gridColor, 0f, density)

        if (averages.isNotEmpty()) {
            // Label y is measured from the top of a 176 dp plot area. For example, an average of
            // 30 with maxValue 120 over 176 px lands at 132 px.
            val avgY = heightPx * (1 - average.toFloat() / maxValue.toFloat())
            YAxisLabel(scope, "avg ${formatter(average)}", entriesColor, avgY, density)
            val minY = heightPx * (1 - minimum.toFloat() / maxValue.toFloat())
            YAxisLabel(scope, "min ${formatter(minimum)}", gridColor, minY, density)
        }

// zero label
        YAxisLabel(scope, "0", gridColor, heightPx, density)
    }
}
