/*
 * Builds a click handler that saves the recipe at most once while a save is pending. It copies
 * each row into a RecipeIngredientLoad and passes them to the model with recipeId and the name.
 */
package com.calrivik.health.ui

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import com.calrivik.health.Route
import com.calrivik.health.util.HealthViewModel
import com.calrivik.health.util.HealthViewModel.RecipeIngredientLoad
import com.calrivik.library.util.NavBackStack

internal fun RecipeSaveAction(
    model: HealthViewModel,
    recipeId: String?,
    savingState: MutableState<Boolean>,
    ingredientsList: State<List<RecipeIngredientData>>,
    nameState: State<String>,
    stack: NavBackStack<Route>
): () -> Unit = {
    if (!savingState.value) {
        // Set before the save call, so repeat clicks fail the guard above.
        savingState.value = true
        val loads = ingredientsList.value.map { d -> RecipeIngredientLoad(d.ingredient, d.unit, d.quantity) }
        val name = nameState.value

        model.saveRecipe(recipeId, name, loads) {
            // Popping happens in the model's callback, so the editor stays open until the save
            // reports back.
            stack.pop()
        }
    }
}
