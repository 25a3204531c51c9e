/*
 * Serves as a no-argument callback that stores the captured ingredient as the one being edited and
 * clears the adding-new flag.
 */
package com.calrivik.health.ui

import androidx.compose.runtime.MutableState

class EditIngredientAction(
    private val riData: RecipeIngredientData,
    private val editingIngredientData: MutableState<RecipeIngredientData?>,
    private val isAddingNewIngredient: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        editingIngredientData.value = riData
        isAddingNewIngredient.value = false
    }
}
