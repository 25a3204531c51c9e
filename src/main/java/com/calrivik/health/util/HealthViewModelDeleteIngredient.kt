/*
 * Suspend extensions that forward ingredient deletes, updates and inserts to the repository DAO;
 * only deletion catches failures.
 */
package com.calrivik.health.util

import android.util.Log

import com.calrivik.health.data.Ingredient

suspend fun HealthViewModel.deleteIngredientWithLog(ingredient: Ingredient) {
    try {
        repository.dao.deleteIngredient(ingredient)
    } catch (e: Exception) {
        // Failure is logged as a warning, never rethrown.
        Log.w("HealthViewModel", "Failed to delete ingredient ${ingredient.id}: ${e.message}")
    }
}

suspend fun HealthViewModel.updateIngredient(ingredient: Ingredient) {
    repository.dao.updateIngredient(ingredient)
}

suspend fun HealthViewModel.insertIngredient(ingredient: Ingredient) {
    repository.dao.insertIngredient(ingredient)
}
