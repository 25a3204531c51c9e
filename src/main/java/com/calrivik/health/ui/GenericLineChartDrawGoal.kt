/*
 * Returns drawing lambdas bound to a DrawScope and the chart size. One draws a horizontal goal
 * line. The other draws a data series as connected dots, with an optional translucent fill under
 * it. Both map a value to y as height minus value/maxValue times height, clamped to the canvas, so
 * values above maxValue sit on the top edge.
 */
package com.calrivik.health.ui

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Fill
import androidx.compose.ui.unit.dp

/**
 * Example: with height 200 and maxValue 100, a goal of 50 gives y 100, and a goal of 150 clamps to
 * 0.
 */
@Suppress("FunctionName")
fun DrawGoalLine(height: Float, maxValue: Double, scope: DrawScope, width: Float) =
    { goal: Double, color: Color, dotted: Boolean ->
        val bottom = height
        val goalY = bottom - (goal.toFloat() / maxValue.toFloat() * height)
        val clampedGoalY = goalY.coerceIn(0f, bottom)

        scope.drawLine(
            color = color,
            start = Offset(0f, clampedGoalY),
            end = Offset(width, clampedGoalY),
            strokeWidth = with(scope) { 1f.dp.toPx() },
            pathEffect = if (dotted) {
                // Dotted lines use equal 10px dashes and gaps; the other style uses 8px dashes
                // with 6px gaps.
                PathEffect.dashPathEffect(floatArrayOf(10f, 10f))
            } else {
                PathEffect.dashPathEffect(floatArrayOf(8f, 6f))
            }
        )
    }

@Suppress("FunctionName")
fun DrawSeriesSegment(height: Float, maxValue: Double, scope: DrawScope, stepX: Float) =
    { series: List<Pair<*, Double?>>, color: Color, shouldFill: Boolean ->
        // Path for the area fill
        val fillPath = Path()
        var hasStarted = false
        val bottom = height
        var lastX = 0f

        series.forEachIndexed { i, (_, value) ->
            if (value != null) {
                // x comes from the list index, so a null value still keeps its slot on the x axis.
                val x = i * stepX
                lastX = x
                val y = bottom - (value.toFloat() / maxValue.toFloat() * height).coerceIn(0f, bottom)

                if (!hasStarted) {
                    // The fill begins on the baseline under the first non-null point, which makes
                    // the area's left edge vertical.
                    fillPath.moveTo(x, bottom)
                    fillPath.lineTo(x, y)
                    hasStarted = true
                } else {
                    fillPath.lineTo(x, y)
                }
            }
        }

        if (shouldFill && hasStarted) {
            // Dropping to the baseline under the last point and then closing the path encloses the
            // area under the curve.
            fillPath.lineTo(lastX, bottom)
            fillPath.close()
            // The fill is drawn before the line pass, so lines and dots appear on top of it.
            scope.drawPath(fillPath, color.copy(alpha = .15f), style = Fill)
        }

        var lastOffset: Offset? = null
        series.forEachIndexed { i, (_, value) ->
            val x = i * stepX
            if (value != null) {
                val y = bottom - (value.toFloat() / maxValue.toFloat() * height).coerceIn(0f, bottom)
                val newOffset = Offset(x, y)
                // lastOffset is not reset on a null, so lines join across missing values; the
                // first point gets only a dot.
                lastOffset?.let { last ->
                    scope.drawLine(
                        color = color,
                        start = last,
                        end = newOffset,
                        strokeWidth = with(scope) { 2f.dp.toPx() },
                    )
                }

                scope.drawCircle(
                    color = color,
                    radius = with(scope) { 2.5f.dp.toPx() },
                    center = newOffset
                )
                lastOffset = newOffset
            }
        }
    }
