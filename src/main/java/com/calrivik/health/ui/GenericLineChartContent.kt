package com.calrivik.health.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

/**
 * Restart lambda for GenericLineChart; both classId branches make the identical call, so classId
 * does not change behaviour here.
 */
class GenericLineChartContent(
    val primaryData: List<Pair<String, Double?>>,
    val secondaryData: List<Pair<String, Double?>>?,
    val primaryGoal: Double,
    val secondaryGoal: Double?,
    val lineColor: Color,
    val secondaryColor: Color,
    val gridColor: Color,
    val classId: Byte
) {

    @Composable
    operator fun invoke() {
        when (classId.toInt()) {
            0 -> {
                // secondaryGoal may be null; it is forwarded unchanged for the chart to handle.
                GenericLineChart(
                    primaryData,
                    secondaryData,
                    primaryGoal,
                    secondaryGoal,
                    lineColor,
                    secondaryColor,
                    gridColor
                )
            }
            else -> {
                GenericLineChart(
                    primaryData,
                    secondaryData,
                    primaryGoal,
                    secondaryGoal,
                    lineColor,
                    secondaryColor,
                    gridColor
                )
            }
        }
    }
}
