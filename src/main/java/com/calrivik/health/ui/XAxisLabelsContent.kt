/*
 * Holds the arguments for one XAxisLabels call and replays them when invoked as composable content
 * with no parameters. Every value is fixed when the object is constructed.
 */
package com.calrivik.health.ui

import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Density
import java.util.ArrayList

class XAxisLabelsContent(private val scope: BoxWithConstraintsScope, private val labels: ArrayList<String>, private val count: Int, private val density: Density, private val color: Color, private val labelAt: (Int) -> Float) {
    @Composable
    operator fun invoke(

    ) {
        XAxisLabels(scope, labels, count, density, color, labelAt)
    }
}
