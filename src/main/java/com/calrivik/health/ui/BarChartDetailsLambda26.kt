package com.calrivik.health.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.Updater

/**
 * Restart lambda for GenericLineChart; both classId branches make the identical call, so classId
 * does not change behaviour here, and flags is ignored.
 */
class BarChartDetailsLambda26(
    val items: List<*>,
    val labels: List<*>,
    val maxValue: Double,
    val average: Double?,
    val lineColor: Long,
    val textColor: Long,
    val axisColor: Long,
    flags: Int,
    val classId: Byte
) : Function2<Any?, Any?, Any?> {

    override fun invoke(o: Any?, o1: Any?): Any? {
        when (classId.toInt()) {
            0 -> {
                val composer = o as Composer;
                o1 as Int;
                // Flag 1 forces recomposition of the chart on restart rather than letting it skip.
                val updateChangedFlags = Updater.updateChangedFlags(1);
                // average may be null; it is forwarded unchanged for the chart to handle.
                TodayPageKt.GenericLineChart_vtnTUvE(
                    items,
                    labels,
                    maxValue,
                    average,
                    lineColor,
                    textColor,
                    axisColor,
                    composer,
                    updateChangedFlags
                )
            }
            else -> {
                val composer = o as Composer;
                o1 as Int;
                val updateChangedFlags = Updater.updateChangedFlags(1);
                TodayPageKt.GenericLineChart_vtnTUvE(
                    items,
                    labels,
                    maxValue,
                    average,
                    lineColor,
                    textColor,
                    axisColor,
                    composer,
                    updateChangedFlags
                )
            }
        }
        return Unit
    }
}
