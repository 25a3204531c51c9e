/*
 * Draws a bar chart onto a DrawScope in a fixed order: grid lines, then a dashed goal line, then
 * one rounded bar per entry, so later layers paint over earlier ones. Every height is scaled so
 * that maxValue fills the full canvas height. Entry labels are ignored here, and only the values
 * and their order matter. selectedIndex is read on each draw, so any non-negative selection dims
 * every other bar to 60% alpha.
 */
package com.calrivik.health.ui

import androidx.compose.runtime.MutableIntState
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.unit.dp

class GenericBarChartDraw(private val gridColor: Color, private val goal: Double, private val maxValue: Float, private val goalLineColor: Color, private val entries: List<Pair<String, Double>>, private val gap: Float, private val barWidth: Float, private val barColor: Color, private val selectedIndex: MutableIntState) : (DrawScope) -> Unit {
    override fun invoke(drawScope: DrawScope) {
        val w = drawScope.size.width
        val h = drawScope.size.height
        gridLines(drawScope, gridColor)

        // Canvas y grows downward, so the goal is measured up from the bottom. For example, goal
        // 50, maxValue 100 and h 200 give goalY 100, and a goal above maxValue clamps to the top.
        val goalY = h - (goal.toFloat() / maxValue * h).coerceIn(0f, h)
        drawScope.drawLine(color = goalLineColor, start = Offset(0f, goalY),
            end = Offset(w, goalY),
            strokeWidth = with(drawScope) { 1.dp.toPx() },
            pathEffect = PathEffect.dashPathEffect(floatArrayOf(8f, 6f)))

        entries.forEachIndexed { i, (_, value) ->
            val barH = (value.toFloat() / maxValue * h).coerceIn(if (value > 0) 4f else 0f, h)
            // Bars are spaced by gap, with one gap before the first bar. For example, with
            // gap 4 and barWidth 10, bar 2 starts at 32.
            val left = gap + i * (barWidth + gap)
            val top = h - barH
            // dim other bars when one is selected
            val color = if (selectedIndex.intValue >= 0 && selectedIndex.intValue != i) barColor.copy(alpha = 0.6f) else barColor
            drawScope.drawRoundRect(color = color, topLeft = Offset(left, top),
                size = Size(barWidth, barH),
                cornerRadius = CornerRadius(with(drawScope) { 2.dp.toPx() })
            )
        }
    }
}
