package com.calrivik.library.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

/**
 * Merged icon bodies; caseId picks which icon to draw with the captured modifier and tint.
 */
class BottomBarIconContent(
    modifier: Modifier,
    tint: Long,
    changed: Int,
    changed1: Int,
    caseId: Byte
) {
    // Selects which of the merged lambda bodies runs.
    @JvmField val caseId: Byte = caseId
    @JvmField val modifier: Modifier = modifier
    @JvmField val tint: Long = tint
    @JvmField val changed: Int = changed
    @JvmField val changed1: Int = changed1

    @Composable
    operator fun invoke() {
        // Every branch draws with the same modifier and tint, and only the icon function differs.
        when (caseId.toInt()) {
            0 -> {
                IconFavorite(modifier, Color(tint.toULong()))
            }
            1 -> {
                IconBodySystem(modifier, Color(tint.toULong()))
            }
            2 -> {
                IconFire(modifier, Color(tint.toULong()))
            }
            else -> {
                IconDirectionsWalk(modifier, Color(tint.toULong()))
            }
        }
    }
}
