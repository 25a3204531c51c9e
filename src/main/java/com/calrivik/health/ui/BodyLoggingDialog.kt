package com.calrivik.health.ui

import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import com.calrivik.health.R
import com.calrivik.health.util.HealthViewModel

/**
 * Asks for one value of a body metric; confirming stores it (locally and in Health Connect) and
 * closes the dialog. An empty or non-numeric value leaves the confirm button disabled.
 */
@Composable
fun LogBodyMetricDialog(model: HealthViewModel, config: HealthMetricConfig, onDismiss: () -> Unit) {
    var text by remember(config) { mutableStateOf("") }
    val value = text.toDoubleOrNull()
    // The confirm button is the compiled lambda of this dialog; it logs the value, then dismisses.
    @Suppress("UNCHECKED_CAST")
    val confirmButton = rememberComposableLambda(
        config.ordinal, true, BodyLoggingDialogContent(value, config, model, onDismiss, value != null)
    ) as @Composable () -> Unit
    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = confirmButton,
        dismissButton = { TextButton(onClick = onDismiss) { Text(stringResource(R.string.cancel)) } },
        title = { BodyMetricLabel(config, 1)() },
        text = {
            OutlinedTextField(
                value = text,
                onValueChange = { text = it },
                label = { BodyMetricLabel(config, 2)() },
                suffix = { BodyMetricLabel(config, 3)() },
                singleLine = true,
                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Decimal)
            )
        }
    )
}
