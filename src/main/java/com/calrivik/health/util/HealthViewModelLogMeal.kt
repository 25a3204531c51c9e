/*
 * Creates instant records and stores each one in the repository before handing it to HealthAPI.
 * logMeal gets its nutrients either from a recipe or by scaling an ingredient's values, and
 * logMealOfType stores a raw quantity under the given type.
 */
package com.calrivik.health.util

import com.calrivik.health.data.NutritionData
import com.calrivik.health.data.Record
import com.calrivik.health.data.RecordType
import java.time.Instant
import kotlin.uuid.Uuid

suspend fun HealthViewModel.logMeal(target: HealthViewModel.LogMealTarget, time: Instant, quantity: Double) {
    val nutritionData: NutritionData
    val title: String
    when (target) {
        is HealthViewModel.LogMealTarget.FromRecipe -> {
            nutritionData = computeRecipeNutrition(target.recipeId, quantity)
            title = target.name
        }
        is HealthViewModel.LogMealTarget.FromIngredient -> {
            val base = target.ingredient.nutritionData
            // Every nutrient is multiplied by quantity, so 2.0 servings of a 120-calorie
            // ingredient gives 240 calories.
            nutritionData = NutritionData(
                protein = base.protein * quantity,
                carbohydrates = base.carbohydrates * quantity,
                fat = base.fat * quantity,
                fiber = base.fiber * quantity,
                sugar = base.sugar * quantity,
                sodium = base.sodium * quantity,
                calories = base.calories * quantity
            )
            title = target.ingredient.displayName
        }
    }
    // The record's quantity holds the calorie total, and both timestamps are the given time.
    val record = Record(
        id = Uuid.random().toString(),
        0,
        type = RecordType.Nutrition,
        startTimestamp = time,
        endTimestamp = time,
        quantity = nutritionData.calories,
        nutritionData = nutritionData,
        title = title
    )
    repository.upsert(listOf(record))
    HealthAPI.writeHealthRecord(record)
}

suspend fun HealthViewModel.logMealOfType(type: RecordType, time: Instant, quantity: Double) {
    val record = Record(
        id = Uuid.random().toString(),
        0,
        type = type,
        startTimestamp = time,
        endTimestamp = time,
        quantity = quantity,
        title = type.name
    )
    repository.upsert(listOf(record))
    HealthAPI.writeHealthRecord(record)
    // Only this path reloads the main-page metrics after writing.
    loadMainPageMetrics()
}
