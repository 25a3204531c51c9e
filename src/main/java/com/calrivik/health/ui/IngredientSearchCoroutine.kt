package com.calrivik.health.ui

import androidx.compose.runtime.MutableState
import com.calrivik.health.data.Ingredient
import com.calrivik.health.util.FoodSearchAPI
import com.calrivik.health.util.HealthViewModel
import com.calrivik.health.util.searchIngredients
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** Runs the ingredient search off the main thread and publishes its results. */
class IngredientSearchCoroutine(
    @JvmField val viewModel: HealthViewModel,
    @JvmField val includeLocal: Boolean,
    @JvmField val query: MutableState<String>,
    @JvmField val remoteResults: MutableState<List<FoodSearchAPI.SearchResult>>,
    @JvmField val localResults: MutableState<List<Ingredient>>,
    @JvmField val isSearching: MutableState<Boolean>,
) {
    suspend operator fun invoke() {
        // The query is read once, before the thread switch, so typing during the search does
        // not change what is searched.
        val searchQuery = query.value
        // The search runs on the IO dispatcher; the assignments below happen back in the
        // caller's context.
        // On resume, a failed search rethrows here, so the results are left as they were and
        // isSearching stays true.
        val results = withContext(Dispatchers.IO) { viewModel.searchIngredients(searchQuery, includeLocal) }
        // Both lists are published before isSearching is cleared, so the empty message never
        // flashes between the two updates.
        remoteResults.value = results.remote
        localResults.value = results.local
        isSearching.value = false
    }
}
