/*
 * Shows a dialog for editing one recipe row's amount and serving unit. Its local states are keyed
 * on data, so passing a different row starts them afresh. A launched effect then loads the
 * ingredient's saved units from the repository and merges them into the menu list. The OK button
 * builds PickOrConfirmAction from the current amount text and unit, and that action is what
 * reaches onConfirm.
 */
package com.calrivik.health.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ExposedDropdownMenuBox
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.calrivik.health.R
import com.calrivik.health.data.ServingUnit
import com.calrivik.health.util.HealthViewModel
import com.calrivik.library.ui.AlertDialog
import com.calrivik.library.ui.Text
import com.calrivik.library.ui.TextButton

/**
 * The recipe editor's quantity dialog for one row: the amount and one of the ingredient's serving
 * units (its saved ones and the row's own); confirming hands both to [onConfirm].
 */
@OptIn(ExperimentalMaterial3Api::class)
@Suppress("UNCHECKED_CAST")
@Composable
fun IngredientQuantityDialog(model: HealthViewModel, data: RecipeIngredientData, onDismiss: () -> Unit, onConfirm: (Double, ServingUnit) -> Unit) {
    // The amount is kept as text so the field can hold input that is not yet a number.
    val quantity = remember(data) { mutableStateOf(data.quantity.toString()) }
    val unit = remember(data) { mutableStateOf(data.unit) }
    // Until the repository answers, the menu offers only the row's own unit, so it is never empty.
    val units = remember(data) { mutableStateOf(listOf(data.unit)) }
    val expanded = remember { mutableStateOf(false) }
    // Keyed on unit.value, so picking another unit recreates this state with that unit's name.
    val unitName = remember(unit.value) { mutableStateOf(unit.value.name) }
    LaunchedEffect(data) {
        // distinctBy keeps the first copy of each id, so the row's unit stays first; with row unit
        // 3 and saved units 1 and 3 the list becomes 3, 1.
        units.value = (listOf(data.unit) + model.repository.getUnitsForIngredient(data.ingredient.id)).distinctBy { it.id }
    }
    AlertDialog(
        onDismissRequest = onDismiss,
        title = { Text(stringResource(R.string.quantity)) },
        text = {
            Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
                Text(data.ingredient.displayName)
                // The form reads its states by position: amount text, menu open, unit name.
                val form = listOf<MutableState<*>>(quantity, expanded, unitName)
                IngredientQuantityForm(form[0] as MutableState<Boolean>, form[1] as MutableState<List<RecipeIngredientData>>,
                    form[2] as MutableState<RecipeIngredientData?>, 1).invokeForm()
                // The menu content is given this same expanded state, so it can close the menu
                // after a pick.
                ExposedDropdownMenuBox(expanded = expanded.value, onExpandedChange = { expanded.value = it }) {
                    ServingUnitMenuContent(unit, expanded, units, 0)(this)
                }
            }
        },
        confirmButton = {
            TextButton(onClick = { PickOrConfirmAction(onConfirm, quantity, unit, 10)() }) { Text(stringResource(android.R.string.ok)) }
        },
        dismissButton = { TextButton(onClick = onDismiss) { Text(stringResource(R.string.cancel)) } }
    )
}
