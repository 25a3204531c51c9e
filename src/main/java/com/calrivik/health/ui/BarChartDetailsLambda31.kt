package com.calrivik.health.ui

import androidx.compose.runtime.MutableIntState
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.unit.dp

class BarChartDetailsLambda31(private val gridColor: Color, private val value: Double, private val maxValue: Float, private val lineColor: Color, private val entries: List<Pair<String, Double>>, private val offset: Float, private val barWidth: Float, private val barColor: Color, private val selectedIndex: MutableIntState) : (DrawScope) -> Unit {
    override fun invoke(drawScope: DrawScope) {
        val w = drawScope.size.width
        val h = drawScope.size.height
        gridLines(drawScope, gridColor)

        // The goal value is clamped to the canvas, so a goal above maxValue draws along the top
        // edge.
        val goalY = h - (value.toFloat() / maxValue * h).coerceIn(0f, h)
        drawScope.drawLine(color = lineColor, start = Offset(0f, goalY),
            end = Offset(w, goalY),
            strokeWidth = with(drawScope) { 1.dp.toPx() },
            pathEffect = PathEffect.dashPathEffect(floatArrayOf(8f, 6f)))

        entries.forEachIndexed { i, (_, v) ->
            val barH = (v.toFloat() / maxValue * h).coerceIn(if (v > 0) 4f else 0f, h)
            // Bars are spaced by offset, with one gap before the first bar. For example, with
            // offset 4 and barWidth 10, bar 2 starts at 32.
            val left = offset + i * (barWidth + offset)
            val top = h - barH
            // dim other bars when one is selected
            val c = if (selectedIndex.intValue >= 0 && selectedIndex.intValue != i) barColor.copy(alpha = 0.6f) else barColor
            drawScope.drawRoundRect(color = c, topLeft = Offset(left, top),
                size = Size(barWidth, barH),
                cornerRadius = CornerRadius(with(drawScope) { 2.dp.toPx() })
            )
        }
    }
}
