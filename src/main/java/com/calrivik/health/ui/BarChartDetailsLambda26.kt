package com.calrivik.health.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

/**
 * Restart lambda for GenericLineChart; both classId branches make the identical call, so classId
 * does not change behaviour here.
 */
class BarChartDetailsLambda26(
    val items: List<Pair<String, Double?>>,
    val labels: List<Pair<String, Double?>>?,
    val maxValue: Double,
    val average: Double?,
    val lineColor: Color,
    val textColor: Color,
    val axisColor: Color,
    val classId: Byte
) {

    @Composable
    operator fun invoke() {
        when (classId.toInt()) {
            0 -> {
                // average may be null; it is forwarded unchanged for the chart to handle.
                GenericLineChart(
                    items,
                    labels,
                    maxValue,
                    average,
                    lineColor,
                    textColor,
                    axisColor
                )
            }
            else -> {
                GenericLineChart(
                    items,
                    labels,
                    maxValue,
                    average,
                    lineColor,
                    textColor,
                    axisColor
                )
            }
        }
    }
}
