/*
 * Builds the lazy list for an ingredient search: an optional install prompt, a local section, a
 * remote database section and a nothing-found line. The shared states are read when the list is
 * built, so it shows whatever IngredientSearchCoroutine last published. Remote rows are also
 * handed localResults, isImporting and the scope.
 */
package com.calrivik.health.ui

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.calrivik.health.R
import com.calrivik.health.data.Ingredient
import com.calrivik.health.util.FoodDatabase
import com.calrivik.health.util.FoodSearchAPI
import com.calrivik.health.util.HealthViewModel
import com.calrivik.library.ui.Text
import kotlinx.coroutines.CoroutineScope

/** Content of the ingredient search results list. */
class IngredientSearchResultsContent(
    @JvmField val includeLocal: Boolean,
    @JvmField val databaseStatus: State<FoodDatabase.Status>,
    @JvmField val model: HealthViewModel,
    @JvmField val localResults: MutableState<List<Ingredient>>,
    @JvmField val onIngredientSelected: (Any) -> Unit,
    remoteResults: MutableState<List<FoodSearchAPI.SearchResult>>,
    @JvmField val scope: CoroutineScope,
    @JvmField val isImporting: MutableState<Boolean>,
    @JvmField val isSearching: MutableState<Boolean>,
    @JvmField val query: MutableState<String>,
) : (LazyListScope) -> Unit {
    /**
     * Kept read-only because this class only reads the remote results, while the search coroutine
     * writes them.
     */
    @JvmField val remoteResults: State<List<FoodSearchAPI.SearchResult>> = remoteResults

    override fun invoke(content: LazyListScope) {
        // A null installed value puts the prompt item first, ahead of any results.
        if (databaseStatus.value.installed == null) {
            val installPrompt = CapturedValueContent(model, 11.toByte())
            content.item { installPrompt() }
        }
        // Local matches appear only when includeLocal is set and the list is non-empty, under
        // their own header.
        if (includeLocal && !localResults.value.isEmpty()) {
            content.item { Header(R.string.ingredients) }
            // The list is read once so the key lambda and the item lambda index the same list.
            // Compose requires each key to be unique within the lazy list.
            val localList = localResults.value
            val itemContent = IngredientItemContent(localList, onIngredientSelected)
            content.items(localList.size, key = { localList[it].id }) { itemContent(this, it) }
        }
        val noRemoteResults = remoteResults.value.isEmpty()
        if (!noRemoteResults) {
            content.item { Header(R.string.food_database) }
            val remoteList = remoteResults.value
            val itemContent = IngredientSearchItemContent(remoteList, includeLocal, scope, onIngredientSelected, localResults, isImporting)
            content.items(remoteList.size, key = { remoteList[it].id }) { itemContent(this, it) }
        }
        // nothing found for a non-blank query with an installed database
        if (!isSearching.value && !isImporting.value && remoteResults.value.isEmpty()
            && localResults.value.isEmpty() && !query.value.isBlank()
            && databaseStatus.value.installed != null
        ) {
            // For example, the query "x" with both lists empty, no search or import running and a
            // database installed yields only this header, because the install prompt is skipped.
            content.item { Header(R.string.nothing_found) }
        }
    }
}

@Composable
private fun Header(textId: Int) {
    Text(stringResource(textId), Modifier.padding(vertical = 8.dp), style = MaterialTheme.typography.titleSmall)
}
