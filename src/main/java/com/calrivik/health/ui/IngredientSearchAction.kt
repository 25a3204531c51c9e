/*
 * Click handler that marks the ingredient search as running and launches it in the given scope.
 * The launched IngredientSearchCoroutine later writes the remote and local results and clears the
 * flag.
 */
package com.calrivik.health.ui

import androidx.compose.runtime.MutableState
import com.calrivik.health.data.Ingredient
import com.calrivik.health.util.FoodSearchAPI
import com.calrivik.health.util.HealthViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** Marks the search as running and starts the ingredient search. */
class IngredientSearchAction(
    @JvmField val scope: CoroutineScope,
    @JvmField val isSearching: MutableState<Boolean>,
    @JvmField val model: HealthViewModel,
    @JvmField val includeLocal: Boolean,
    @JvmField val query: MutableState<String>,
    @JvmField val remoteResults: MutableState<List<FoodSearchAPI.SearchResult>>,
    @JvmField val localResults: MutableState<List<Ingredient>>,
) : () -> Unit {
    override fun invoke() {
        // The flag is set synchronously, before the coroutine starts, so anything reading
        // isSearching sees it as true at once.
        isSearching.value = true
        val search = IngredientSearchCoroutine(model, includeLocal, query, remoteResults, localResults, isSearching)
        scope.launch { search() }
    }
}
