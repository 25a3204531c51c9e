package com.calrivik.health.data

import androidx.room.Embedded
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Room table of ingredients; nutrition columns are flattened into this row and hold values per
 * gram, so scale by grams eaten.
 */
@Entity(tableName = "ingredients")
data class Ingredient(
    @PrimaryKey val id: String,
    val originalName: String,
    val customName: String?, //set by the user
    val isRecipe: Boolean, //set to false for ingredients
    @Embedded
    val nutritionData: NutritionData // per gram
){
    /**
     * A user-set custom name overrides the original name; a null custom name falls back to it.
     */
    val displayName get() = customName ?: originalName
}
