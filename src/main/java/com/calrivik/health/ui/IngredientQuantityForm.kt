package com.calrivik.health.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import com.calrivik.health.data.ServingUnit
import com.calrivik.library.ui.OutlinedTextField

internal class IngredientQuantityForm(val isAdding: MutableState<Boolean>, val ingredients: MutableState<List<RecipeIngredientData>>, val current: MutableState<RecipeIngredientData?>, val kind: Byte) {

    // In this variant the first state holds the amount text and the other two back the unit control
    @Composable
    fun invokeForm() {
        // The states are reinterpreted by position; generic casts are unchecked, so a wrong type
        // fails only when the value is read.
        @Suppress("UNCHECKED_CAST")
        val amountText = isAdding as MutableState<String>
        @Suppress("UNCHECKED_CAST")
        val unitMenuOpen = ingredients as MutableState<Boolean>
        // Only toString is used on the unit, so its element type does not matter here.
        val unit: MutableState<*> = current
        Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
            OutlinedTextField(
                value = amountText.value,
                onValueChange = { amountText.value = it },
                modifier = Modifier.fillMaxWidth(),
                label = { Text("Amount") },
                trailingIcon = {
                    TextButton(onClick = { unitMenuOpen.value = true }) { Text(unit.value.toString()) }
                },
                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number)
            )
        }
    }


    fun invokeSave(qty: Double, unit: ServingUnit) {
        // When isAdding is true a new entry is appended, otherwise the matching entry is replaced
        // in place.
        if(isAdding.value) {
            // Requires current to be non-null in this branch or the !! throws.
            ingredients.value = ingredients.value + RecipeIngredientData(current.value!!.ingredient, unit, qty)
        } else {
            ingredients.value = ingredients.value.map {
                // Matches by reference, so only the exact object in current is replaced, even if
                // equal copies exist.
                if(it === current.value) RecipeIngredientData(it.ingredient, unit, qty) else it
            }
        }
        // Clearing current and isAdding afterwards resets the form for the next entry.
        current.value = null
        isAdding.value = false
    }
}
