/*
 * Groups NutritionData totals with a meal count and a Double meal calorie value.
 */
package com.calrivik.health.util

import com.calrivik.health.data.NutritionData

data class NutritionUiState(val totals: NutritionData, val mealCount: Int, val mealCalories: Double)
