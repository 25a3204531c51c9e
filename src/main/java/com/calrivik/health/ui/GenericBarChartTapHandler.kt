/*
 * Maps a tap's x position to a bar index and toggles that bar as the selection.
 */
package com.calrivik.health.ui

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.runtime.MutableIntState
import androidx.compose.ui.input.pointer.PointerInputEventHandler

@Suppress("FunctionName")
fun GenericBarChartTapHandler(
    data: List<*>,
    spacing: Float,
    barWidth: Float,
    selectedIndex: MutableIntState
) = PointerInputEventHandler {
    detectTapGestures { offset ->
        // A bar's hit area extends half the spacing on each side of it
        val clickedIndex = data.indices.firstOrNull { i ->
            val barLeft = spacing + i * (barWidth + spacing)
            // With spacing 10 and barWidth 20, bar 1 starts at 40 and takes taps from 35 to 65.
            offset.x >= barLeft - spacing / 2 && offset.x <= barLeft + barWidth + spacing / 2
        } ?: -1

        // A second tap on the selected bar, or a tap that misses every bar, sets the selection to
        // -1.
        selectedIndex.intValue = if (clickedIndex != selectedIndex.intValue) clickedIndex else -1
    }
}
