package com.calrivik.health.ui

import android.content.res.Resources

/**
 * Wraps chartValueFormat as a (Double) -> String function object that is bound to the given
 * resources.
 */
class BarChartDetailsLambda29(private val resources: Resources) : (Double) -> String {
    override fun invoke(v: Double): String {
        return chartValueFormat(
            resources,
            v
        )
    }
}
