/*
 * Holds the arguments for one YAxisLabel call and replays them when invoked as composable content,
 * so the text, colour and y are fixed at construction.
 */
package com.calrivik.health.ui

import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Density

class YAxisLabelContent(private val scope: BoxWithConstraintsScope, private val text: String, private val color: Color, private val y: Float, private val density: Density) {
    @Composable
    operator fun invoke(

    ) {
        YAxisLabel(scope, text, color, y, density)
    }
}
