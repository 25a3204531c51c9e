/*
 * Room row linking a recipeId to an ingredientId, with a quantity and its unitId.
 */
package com.calrivik.health.data

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity("recipe_ingredients")
data class RecipeIngredient(
    @PrimaryKey
    val id: String,
    val recipeId: String,
    val ingredientId: String,
    val quantity: Double,
    val unitId: String,
)
