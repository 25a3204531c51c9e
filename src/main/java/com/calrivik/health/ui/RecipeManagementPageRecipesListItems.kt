/*
 * Fills a lazy list with full-width clickable cards, one per recipe or ingredient, and delegates
 * each card's body to item content composables that receive the shared view model. Recipe taps go
 * to a caller callback. Ingredient taps write into caller-owned state.
 */
package com.calrivik.health.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import com.calrivik.health.data.Ingredient
import com.calrivik.health.data.Recipe
import com.calrivik.health.util.HealthViewModel
import com.calrivik.library.ui.Card

fun LazyListScope.RecipeManagementPageRecipesListItems(
    recipes: List<Recipe>,
    viewModel: HealthViewModel,
    onRecipeClick: (Recipe) -> Unit
) {
    // No key is given, so rows are identified by list position.
    items(recipes) { recipe ->
        Card(
            modifier = Modifier
                .fillMaxWidth()
                .clickable { onRecipeClick(recipe) }
        ) {
            RecipeItemContent(recipe, viewModel)
        }
    }
}

fun LazyListScope.RecipeManagementPageIngredientsListItems(
    ingredients: List<Ingredient>,
    viewModel: HealthViewModel,
    selectedIngredient: MutableState<Ingredient?>
) {
    items(ingredients) { ingredient ->
        Card(
            modifier = Modifier
                .fillMaxWidth()
                .clickable { selectedIngredient.value = ingredient }
        ) {
            IngredientItemContent(ingredient, viewModel)
        }
    }
}
