package com.calrivik.health.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

/**
 * Restart lambda: re-invokes GenericBarChart with the same arguments when this scope is
 * recomposed.
 */
class GenericBarChartContent(
    val data: List<Pair<String, Double>>,
    val fixedBarCount: Int,
    val fixedGoal: Double,
    val activeColor: Color,
    val goalColor: Color
) {

    @Composable
    operator fun invoke() {
        GenericBarChart(data, fixedBarCount, fixedGoal, activeColor, goalColor)
    }
}
