/*
 * Writes a recipe through the view model's repository, then its ingredients, units and links to
 * them. Repository calls run in the caller's coroutine context. Only the completion callback moves
 * to the main dispatcher.
 */
package com.calrivik.health.util

import com.calrivik.health.data.Recipe
import com.calrivik.health.data.RecipeIngredient

import kotlin.uuid.ExperimentalUuidApi
import kotlin.uuid.Uuid

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Saves a recipe and replaces its ingredient list, then calls [onComplete] on the main thread.
 */
@OptIn(ExperimentalUuidApi::class)
class SaveRecipeJob(
    private val existingRecipeId: String?,
    private val model: HealthViewModel,
    private val name: String,
    private val items: List<HealthViewModel.RecipeIngredientLoad>,
    private val onComplete: () -> Unit
) {
    suspend fun run() {
        val repo = this.model.repository
        // A null existingRecipeId means a new recipe, so a random UUID string becomes the id that
        // every link below uses.
        val recipeId = existingRecipeId ?: Uuid.random().toString()
        val recipe = Recipe(recipeId, this.name)
        repo.saveRecipe(recipe)
        // Old links are deleted only when editing, before the new ones are saved, so the list is
        // replaced, not appended to.
        if (existingRecipeId != null) {
            repo.getIngredientsForRecipe(existingRecipeId).forEach { repo.deleteRecipeIngredient(it) }
        }
        items.forEach { load ->
            repo.saveIngredient(load.ingredient)
            repo.saveUnit(load.unit)
            // Each link gets a fresh random id on every save.
            val recipeIngredient = RecipeIngredient(
                quantity = load.quantity,
                id = Uuid.random().toString(),
                recipeId = recipeId,
                ingredientId = load.ingredient.id,
                unitId = load.unit.id)
            repo.saveRecipeIngredient(recipeIngredient)
        }
        // onComplete runs only after all saves finish.
        withContext(Dispatchers.Main) {
            onComplete()
        }
    }
}
