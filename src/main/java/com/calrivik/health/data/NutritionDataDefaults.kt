package com.calrivik.health.data

/**
 * Builds a NutritionData from the macronutrients by name; each one left out, and every other
 * nutrient, is 0.0, so NutritionData() is all zeros.
 */
fun NutritionData(
    protein: Double = 0.0,
    carbohydrates: Double = 0.0,
    fat: Double = 0.0,
    fiber: Double = 0.0,
    sugar: Double = 0.0,
    sodium: Double = 0.0,
    calories: Double = 0.0,
): NutritionData = NutritionData(protein, carbohydrates, fat, fiber, sugar, sodium, calories, 0, 0)
