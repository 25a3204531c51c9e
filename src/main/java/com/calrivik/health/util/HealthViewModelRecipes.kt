package com.calrivik.health.util

import kotlinx.coroutines.flow.first

/** Downloads and installs the food pack, unless one is installed or being downloaded. */
suspend fun HealthViewModel.prepareFoodDatabase() {
    val status = FoodDatabase._status.value
    if (status !is FoodDatabase.Status.Ready && status !is FoodDatabase.Status.Downloading) FoodDatabase.install()
}

/** Pack foods whose name contains [query] and, with [includeLocal], the user's own ingredients too. */
suspend fun HealthViewModel.searchIngredients(query: String, includeLocal: Boolean): HealthViewModel.IngredientSearchResults {
    val text = query.trim()
    val local = if (includeLocal) {
        repository.dao.getAllIngredients().first().filter { it.displayName.contains(text, ignoreCase = true) }
    } else {
        emptyList()
    }
    return HealthViewModel.IngredientSearchResults(FoodSearchAPI.find(text), local)
}
