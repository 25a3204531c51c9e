package com.calrivik.library.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

/**
 * Each instance runs one of several composable bodies, chosen by caseId.
 */
class ToolbarIconContent {
    // Selects which of the merged lambda bodies runs.
    @JvmField val caseId: Byte
    @JvmField val tint: Long
    @JvmField val modifier: Modifier

    /**
     * The changed argument is accepted but not stored.
     */
    constructor(modifier: Modifier, tint: Long, changed: Int, caseId: Byte) {
        this.caseId = caseId
        this.modifier = modifier
        this.tint = tint
    }

    @Composable
    operator fun invoke() {
        when (caseId.toInt()) {
            0 -> IconRestore(modifier, Color(tint.toULong()))
            2 -> IconSearch(modifier, Color(tint.toULong()))
            3 -> IconBack(modifier, Color(tint.toULong()))
            4 -> IconBackup(modifier, Color(tint.toULong()))
            else -> IconCheck(modifier, Color(tint.toULong()))
        }
    }
}
