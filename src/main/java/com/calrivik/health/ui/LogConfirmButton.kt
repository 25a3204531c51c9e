package com.calrivik.health.ui

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import com.calrivik.health.util.HealthViewModel
import com.calrivik.library.ui.Button

// kind 0 is the meal button, any other kind the hydration button
internal class LogConfirmButton(
    val amount: Double?,
    val model: HealthViewModel,
    val onDone: () -> Unit,
    val enabled: Boolean,
    val selected: MutableState<Any?>,
    val kind:Byte
) {
    @Composable
    fun content() {
        // The click kind is inverted because LogClickAction uses 0 for hydration while this class
        // uses 0 for meals.
        Button(
            onClick = LogClickAction(amount, model, onDone, selected, if (kind == 0.toByte()) 1.toByte() else 0.toByte()),
            enabled = enabled,
            content = { Text(if (kind == 0.toByte()) "Log meal" else "Log hydration") }
        )
    }
}
