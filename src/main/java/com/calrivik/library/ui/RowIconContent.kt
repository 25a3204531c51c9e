/*
 * Draws one icon with the stored modifier and tint, picking the icon function from caseId; either
 * constructor fills the same fields, so callers only choose which count lands in changed.
 */
package com.calrivik.library.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

class RowIconContent {
    // Selects which of the merged lambda bodies runs.
    @JvmField val caseId: Byte
    @JvmField val modifier: Modifier
    /**
     * Holds a Color's packed bits; each branch rebuilds the Color with toULong, which keeps the
     * bits unchanged.
     */
    @JvmField val tint: Long
    @JvmField val changed: Int

    constructor(modifier: Modifier, tint: Long, changed: Int, caseId: Byte) {
        this.caseId = caseId
        this.modifier = modifier
        this.tint = tint
        this.changed = changed
    }

    /**
     * This constructor keeps defaults in changed; its own changed argument is dropped.
     */
    constructor(modifier: Modifier, tint: Long, changed: Int, defaults: Int, caseId: Byte) {
        this.caseId = caseId
        this.modifier = modifier
        this.tint = tint
        this.changed = defaults
    }

    @Composable
    operator fun invoke() {
        // Any caseId outside 0 to 4, such as 5 or -1, falls to IconBedtime.
        when (caseId.toInt()) {
            0 -> IconLocationOn(modifier, Color(tint.toULong()))
            1 -> {
                IconAdd(modifier, Color(tint.toULong()))
            }
            2 -> {
                IconDelete(modifier, Color(tint.toULong()))
            }
            3 -> {
                IconClose(modifier, Color(tint.toULong()))
            }
            4 -> {
                IconArrowForward(modifier, Color(tint.toULong()))
            }
            else -> IconBedtime(modifier, Color(tint.toULong()))
        }
    }
}
