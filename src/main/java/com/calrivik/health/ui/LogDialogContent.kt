package com.calrivik.health.ui

import androidx.compose.runtime.Composable
import com.calrivik.health.util.HealthViewModel

// kind 0 shows the meal dialog, any other kind the hydration dialog
internal class LogDialogContent(val model: HealthViewModel, val onDismiss: () -> Unit, val changedFlags: Int, val kind: Byte) {
    @Composable
    fun content() {
        // Kind 0 maps to meals here, the opposite of LogClickAction's numbering.
        when (kind) {
            0.toByte() -> LogMealDialog(model, onDismiss)
            else -> LogHydrationDialog(model, onDismiss)
        }
    }
}
