package com.calrivik.health.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

/**
 * Restart lambda: re-invokes GenericBarChart with the same arguments when this scope is
 * recomposed.
 */
class BarChartDetailsLambda24(
    val items: List<Pair<String, Double>>,
    val lastIndex: Int,
    val scale: Double,
    val textColor: Color,
    val axisColor: Color
) {

    @Composable
    operator fun invoke() {
        GenericBarChart(items, lastIndex, scale, textColor, axisColor)
    }
}
