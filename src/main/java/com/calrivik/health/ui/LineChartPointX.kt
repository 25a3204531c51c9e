/*
 * Maps a point index to its x offset, which is the index times stepX.
 */
package com.calrivik.health.ui

class LineChartPointX(private val stepX: Float) : (Int) -> Float {
    override fun invoke(i: Int): Float {
        return i * stepX

    }
}
