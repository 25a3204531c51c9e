/*
 * Renders one small composable for the body page or backup dialog, chosen by the kind byte, around
 * one untyped MutableState whose expected type depends on the branch. Kinds 0 and 2 read and write
 * a Boolean toggle, 1 and 4 only read a Boolean, 3 and 5 set the state to null, 6 compares it with
 * an export action, and any other kind edits a String. The casts are unchecked, so callers must
 * pair each kind with a state of the matching type.
 */
package com.calrivik.health.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ExperimentalMaterial3ExpressiveApi
import androidx.compose.material3.ExposedDropdownMenuDefaults
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.res.stringResource

import com.calrivik.health.R
import com.calrivik.library.ui.FixedSlotContent
import com.calrivik.library.ui.PasswordDialogAction
import com.calrivik.library.ui.ToggleFloatingActionButton

// Composable bodies of the body page and backup dialog, selected by kind.
class BodyPageActions(
    val state: MutableState<Any>,
    val kind: Byte,
) {
    @Suppress("UNCHECKED_CAST")
    @OptIn(ExperimentalMaterial3Api::class, ExperimentalMaterial3ExpressiveApi::class)
    @Composable
    operator fun invoke() {
        when (kind.toInt()) {
            0, 2 -> {
                val checked = state.value as Boolean
                // The toggle writes the new checked value into the state, so a second tap closes
                // what the first opened.
                ToggleFloatingActionButton(checked = checked, onCheckedChange = { state.value = it }) {
                    // FabToggleIcons gets the same state narrowed to Boolean; kind 0 picks the
                    // themed icon and kind 2 the plain one.
                    with(FabToggleIcons(state as MutableState<Boolean>)) {
                        if (kind.toInt() == 0) ToggleIconThemed() else ToggleIcon()
                    }
                }
            }

            1, 4 -> {
                // Only shows the arrow for the current flag and never writes it, so the caller's
                // own handlers must open and close the menu.
                ExposedDropdownMenuDefaults.TrailingIcon(state.value as Boolean)
            }

            // Backup dialog buttons: both close the dialog by clearing its state.
            3 -> TextButton(onClick = { (state as MutableState<Any?>).value = null }) { FixedSlotContent(1)(this) }

            // Closes the dialog just as kind 3 does; only the argument passed to FixedSlotContent
            // differs.
            5 -> TextButton(onClick = { (state as MutableState<Any?>).value = null }) { FixedSlotContent(6)(this) }

            6 -> {
                val titleRes =
                    if (state.value == PasswordDialogAction.EXPORT) {
                        R.string.backup_dialog_title_export
                    } else {
                        R.string.backup_dialog_title_import
                    }
                val title = stringResource(titleRes)
                Text(title)
            }

            else -> {
                Column {
                    Text(stringResource(R.string.backup_password_prompt))
                    // The field is controlled: each keystroke is written back into state, and the
                    // next recomposition reads it here.
                    val password = state.value as String
                    TextField(password, onValueChange = { state.value = it }, singleLine = true)
                }
            }
        }
    }
}
