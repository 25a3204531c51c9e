/*
 * Defines a closed, serializable set of route values, most of them argument-free singletons, while
 * BarChartDetails and RecipeEditor carry data that is serialized along with the route.
 */
package com.calrivik.health

import com.calrivik.health.ui.HealthMetricConfig
import kotlinx.serialization.Serializable

@Serializable
sealed interface Route {
    @Serializable
    data object Activity : Route
    @Serializable
    data object Body : Route
    @Serializable
    data object ExerciseDetails : Route
    @Serializable
    data object NutritionDetails : Route
    @Serializable
    data object NutritionFullBreakdown : Route
    @Serializable
    data object RecipeManagement : Route
    @Serializable
    data object SleepDetails : Route
    @Serializable
    data class BarChartDetails(val healthMetric: HealthMetricConfig) : Route
    @Serializable
    data object Today : Route
    @Serializable
    data class RecipeEditor(val recipeId: String? = null) : Route

}
