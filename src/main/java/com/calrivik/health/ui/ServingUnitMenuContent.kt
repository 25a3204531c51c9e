/*
 * Draws a read-only serving unit picker on Material 3's exposed dropdown menu, with one class
 * drawing both the anchor field and the items. In mode 0 the anchor shows the selected unit's name
 * and reflects the expanded flag. It then creates a mode 1 instance whose first state is the unit
 * list. That instance emits one item per unit, and each item's click runs PickOrConfirmAction with
 * the unit, the selection state and the expanded state.
 */
package com.calrivik.health.ui

import androidx.compose.foundation.layout.fillMaxWidth
import com.calrivik.library.ui.DropdownMenuItem
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ExposedDropdownMenu
import androidx.compose.material3.ExposedDropdownMenuAnchorType
import androidx.compose.material3.ExposedDropdownMenuBoxScope
import androidx.compose.material3.ExposedDropdownMenuDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.calrivik.health.R
import com.calrivik.health.data.ServingUnit
import com.calrivik.library.ui.OutlinedTextField
import com.calrivik.library.ui.Text

/**
 * Mode 0 draws the serving unit dropdown box, any other mode draws its menu items.
 * The menu instance is created with the states rotated, so each field's role depends on the mode.
 */
@OptIn(ExperimentalMaterial3Api::class)
class ServingUnitMenuContent(@JvmField val displayedState: MutableState<*>, @JvmField val secondaryState: MutableState<*>, @JvmField val tertiaryState: MutableState<*>, @JvmField val mode: Byte) {
    @Suppress("UNCHECKED_CAST")
    @Composable
    operator fun invoke(scope: Any) {
        when (mode.toInt()) {
            // The scope argument is untyped, so mode 0 must be invoked inside an
            // ExposedDropdownMenuBox content lambda, or this cast throws ClassCastException.
            0 -> with(scope as ExposedDropdownMenuBoxScope) {
                val name = (displayedState.value as ServingUnit).name
                val expanded = secondaryState as MutableState<Boolean>
                // onValueChange does nothing because the field is read-only; the shown unit
                // changes only through a menu item click.
                OutlinedTextField(value = name, onValueChange = {}, readOnly = true,
                    modifier = Modifier.menuAnchor(ExposedDropdownMenuAnchorType.PrimaryNotEditable).fillMaxWidth(),
                    label = { Text(stringResource(R.string.unit)) },
                    trailingIcon = { ExposedDropdownMenuDefaults.TrailingIcon(expanded.value) })
                // Dismissing only collapses the menu and leaves the selected unit as it was.
                ExposedDropdownMenu(expanded.value, onDismissRequest = { expanded.value = false }) {
                    // With displayed = selected unit, secondary = expanded flag and tertiary =
                    // unit list, this call yields displayed = unit list, secondary = selected unit
                    // and tertiary = expanded flag, which is the layout the else branch reads.
                    ServingUnitMenuContent(tertiaryState, displayedState, secondaryState, 1)(this)
                }
            }
            else -> {
                // An empty list produces an open menu with no items.
                for (unit in displayedState.value as List<ServingUnit>) {
                    DropdownMenuItem(text = { Text(unit.name) },
                        onClick = { PickOrConfirmAction(unit, secondaryState, tertiaryState, 12)() })
                }
            }
        }
    }
}
