package com.calrivik.health.ui

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope

class BarChartDetailsLambda34(private val gridColor: Color, private val goal: Double, private val goalColor: Color, private val secondGoal: Double?, private val entries: List<Pair<String, Double?>>, private val entriesColor: Color, private val previousEntries: List<Pair<String, Double?>>?, private val stepX: Float, private val maxValue: Double, private val previousColor: Color) : (DrawScope) -> Unit {
    override fun invoke(drawScope: DrawScope) {
        val width = drawScope.size.width
        val height = drawScope.size.height
        // Grid lines are drawn first so that the goal lines and series are painted over them.
        gridLines(drawScope = drawScope, color = gridColor)
        val drawGoal = DrawSeriesSegment(height, maxValue, drawScope, stepX)
        // DrawGoalLine draws horizontal lines across the full width, while DrawSeriesSegment plots
        // a series using stepX.
        val drawGoal1 = DrawGoalLine(height, maxValue, drawScope, width)
        drawGoal1.invoke(goal, goalColor, false) // goal lines
        // The optional second goal is drawn at half alpha with the flag set, which sets it apart
        // from the main goal.
        secondGoal?.let { drawGoal1.invoke(it, goalColor.copy(alpha = 0.5f), true) }
        drawGoal.invoke(entries, entriesColor, true) // line chart
        // The previous series is drawn last and without the flag used for the current entries.
        previousEntries?.let { drawGoal.invoke(it, previousColor, false) }
    }
}
