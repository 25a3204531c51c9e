/*
 * Adapts chartValueFormat to a plain (Double) -> String function by binding the Resources passed
 * in.
 */
package com.calrivik.health.ui

import android.content.res.Resources

class ChartValueFormatter(private val resources: Resources) : (Double) -> String {
    override fun invoke(value: Double): String {
        return chartValueFormat(
            resources,
            value
        )
    }
}
