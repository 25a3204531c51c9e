/*
 * Renders a fire icon for an ingredient, using the default tint when it is marked as a recipe and
 * the theme's outline colour otherwise.
 */
package com.calrivik.health.ui

import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import com.calrivik.health.data.Ingredient
import com.calrivik.library.ui.IconFire

class IngredientIconContent(private val ingredient: Ingredient) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        if (ingredient.isRecipe) {
            IconFire()
        } else {
            IconFire(tint = MaterialTheme.colorScheme.outline)
        }
    }
}
