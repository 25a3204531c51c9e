package com.calrivik.health.ui

import androidx.lifecycle.viewModelScope
import com.calrivik.health.data.Ingredient
import com.calrivik.health.util.HealthViewModel
import com.calrivik.health.util.deleteIngredientWithLog
import kotlinx.coroutines.launch

/**
 * Both database writes run in viewModelScope and are cancelled if the view model is cleared first.
 */
class IngredientAction(
    private val viewModel: HealthViewModel,
    private val ingredient: Ingredient,
    private val kind: Byte
) : () -> Unit {
    override fun invoke() {
        when (kind) {
            0.toByte() -> {
                // Kind 0 flips the recipe flag and updates the copy; the passed ingredient itself
                // is left unchanged.
                val updatedIngredient = ingredient.copy(isRecipe = !ingredient.isRecipe)
                viewModel.viewModelScope.launch {
                    viewModel.repository.dao.updateIngredient(updatedIngredient)
                }
            }

            else -> {
                // Any kind other than 0 deletes the ingredient, so an unexpected value is
                // destructive.
                viewModel.viewModelScope.launch {
                    viewModel.deleteIngredientWithLog(ingredient)
                }
            }
        }
    }
}
