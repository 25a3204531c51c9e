/*
 * Renders the picker for a Loggable. invokeMenuBox draws a read-only anchor field showing the
 * selected name plus the dropdown, while invokeColumn emits only the item list for a caller that
 * supplies its own container. Both share the selected and expanded states, and choosing an item
 * stores it and closes the menu.
 */
package com.calrivik.health.ui

import androidx.compose.material3.ExposedDropdownMenu
import androidx.compose.material3.ExposedDropdownMenuAnchorType
import androidx.compose.material3.ExposedDropdownMenuBoxScope
import androidx.compose.material3.ExposedDropdownMenuDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import com.calrivik.health.R
import com.calrivik.library.ui.DropdownMenuItem
import com.calrivik.library.ui.OutlinedTextField

// Dropdown for picking what to log; options are listed sorted by name
internal class MealPickerMenu(val selected: MutableState<Loggable?>, val expanded: MutableState<Boolean>, val options: List<Loggable>, val kind: Byte) {
    @Composable
    fun ExposedDropdownMenuBoxScope.invokeMenuBox() {
        // Falls back to a string resource when nothing is selected; readOnly and an empty
        // onValueChange keep typing out, so only menu items change the value.
        OutlinedTextField(
            value = selected.value?.name ?: stringResource(R.string.select_recipe),
            onValueChange = {},
            modifier = Modifier
                .menuAnchor(ExposedDropdownMenuAnchorType.PrimaryNotEditable)
                .fillMaxWidth(),
            readOnly = true,
            trailingIcon = { ExposedDropdownMenuDefaults.TrailingIcon(expanded = expanded.value) }
        )
        // The menu's visibility follows expanded, and tapping outside sets it back to false.
        ExposedDropdownMenu(
            expanded = expanded.value,
            onDismissRequest = { expanded.value = false }
        ) {
            options.sortedBy {
                it.name
            }.forEach {
                DropdownMenuItem(
                    text = { Text(it.name) },
                    onClick = {
                        selected.value = it
                        expanded.value = false
                    }
                )
            }
        }
    }
    @Composable
    fun ColumnScope.invokeColumn() {
        // Sorting runs on each recomposition and builds a new list, leaving options in its given
        // order.
        options.sortedBy {
            it.name
        }.forEach {
            DropdownMenuItem(
                text = { Text(it.name) },
                onClick = {
                    selected.value = it
                    expanded.value = false
                }
            )
        }
    }
}
