package com.calrivik.health.data

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Room table of serving units; each belongs to either an ingredient or a recipe, and grams
 * converts one unit to weight.
 */
@Entity("serving_units")
data class ServingUnit(
    @PrimaryKey val id: String,
    val ingredientId: String?, // set to null for serving units of recipes
    val recipeId: String?, // set to null for serving units of ingredients
    val name: String, // name of the unit, e.g. "g", "cups", "bar"
    val grams: Double, //number of weight units contained
) {
    /**
     * Builds the default unit for an ingredient: "g" holding 1.0 gram, with no recipe.
     */
    constructor(id: String, ingredientId: String) : this(
        grams = 1.0,
        id = id,
        ingredientId = ingredientId,
        recipeId = null,
        name = "g"
    )
}
