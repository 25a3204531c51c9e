package com.calrivik.health.ui

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.util.lerp

class BarCentreOrDpLerp(private val start: Float, private val end: Float, private val kind: Byte) : (Any) -> Any {
    override fun invoke(it: Any): Any {
        // kind 0: centre x of the bar at an index; otherwise a Dp interpolated by a fraction
        return when (kind.toInt()) {
            0 -> (start + (end + start) * (it as Int) + end / 2)
            else -> Dp(lerp(start, end, it as Float))
        }
    }
}
