package com.calrivik.health.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.Updater

/**
 * Restart lambda: re-invokes GenericBarChart with the same arguments when this scope is
 * recomposed; flags is not used.
 */
class BarChartDetailsLambda24(
    val items: ArrayList<*>,
    val lastIndex: Int,
    val scale: Double,
    val textColor: Long,
    val axisColor: Long,
    flags: Int
) : Function2<Any?, Any?, Any?> {

    override fun invoke(o: Any?, o1: Any?): Any? {
        val composer = o as Composer
        o1 as Int
        // Passing 1 forces the chart to re-execute on restart.
        val changedFlags = Updater.updateChangedFlags(1)
        TodayPageKt.GenericBarChart_ZkgLGzA(items, lastIndex, scale, textColor, axisColor, composer, changedFlags)
        return Unit
    }
}
