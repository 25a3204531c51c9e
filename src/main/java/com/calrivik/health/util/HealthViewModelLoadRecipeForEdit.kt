/*
 * Gathers what is needed to edit a saved recipe. It looks up the recipe, then resolves each stored
 * ingredient link to its ingredient and its matching serving unit, and keeps the stored quantity.
 */
package com.calrivik.health.util

import com.calrivik.health.data.HealthRepository
import com.calrivik.health.data.Ingredient
import com.calrivik.health.data.Recipe
import com.calrivik.health.data.RecipeIngredient
import com.calrivik.health.data.ServingUnit

suspend fun HealthViewModel.loadRecipeForEdit(recipeId: String): HealthViewModel.RecipeEditLoad? {
    // A missing recipe yields null instead of an empty edit load.
    val recipe = repository.dao.getRecipe(recipeId) ?: return null
    val recipeIngredients = repository.getIngredientsForRecipe(recipeId)
    val ingredients = recipeIngredients.mapNotNull { ri ->
        val ingredient = repository.dao.getIngredient(ri.ingredientId)
        val units = repository.getUnitsForIngredient(ri.ingredientId)
        val unit = units.find { it.id == ri.unitId }
        // Links whose ingredient or unit cannot be found are dropped silently.
        if (ingredient != null && unit != null) {
            HealthViewModel.RecipeIngredientLoad(ingredient, unit, ri.quantity)
        } else {
            null
        }
    }
    return HealthViewModel.RecipeEditLoad(recipe.name, ingredients)
}
