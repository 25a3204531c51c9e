package com.calrivik.health.ui

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope

class GenericLineChartDraw(private val gridColor: Color, private val goal: Double, private val goalColor: Color, private val secondGoal: Double?, private val entries: List<Pair<String, Double?>>, private val entriesColor: Color, private val secondaryEntries: List<Pair<String, Double?>>?, private val stepX: Float, private val maxValue: Double, private val secondaryColor: Color) : (DrawScope) -> Unit {
    override fun invoke(drawScope: DrawScope) {
        val width = drawScope.size.width
        val height = drawScope.size.height
        // Grid lines are drawn first so that the goal lines and series are painted over them.
        gridLines(drawScope = drawScope, color = gridColor)
        val drawSeries = DrawSeriesSegment(height, maxValue, drawScope, stepX)
        // DrawGoalLine draws horizontal lines across the full width, while DrawSeriesSegment plots
        // a series using stepX.
        val drawGoalLine = DrawGoalLine(height, maxValue, drawScope, width)
        drawGoalLine.invoke(goal, goalColor, false) // goal lines
        // The optional second goal is drawn at half alpha with the flag set, which sets it apart
        // from the main goal.
        secondGoal?.let { drawGoalLine.invoke(it, goalColor.copy(alpha = 0.5f), true) }
        drawSeries.invoke(entries, entriesColor, true) // line chart
        // The secondary series is drawn last and without the flag used for the primary entries.
        secondaryEntries?.let { drawSeries.invoke(it, secondaryColor, false) }
    }
}
