/*
 * Renders the body of an ingredient search dialog as a 400 dp column: a query field with a search
 * button, then either a result list or a spinner, then an attribution line. All mutable state
 * comes from the caller. The text field writes queryState. The search button runs an
 * IngredientSearchAction built from the query, searching and result states. The list comes from
 * IngredientSearchResultsContent, which receives those same states. The isSearching and
 * isImporting flags decide which of list or spinner is drawn.
 */
package com.calrivik.health.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.calrivik.health.R
import com.calrivik.health.data.Ingredient
import com.calrivik.health.util.FoodDatabase
import com.calrivik.health.util.FoodSearchAPI
import com.calrivik.health.util.HealthViewModel
import com.calrivik.library.ui.Button
import com.calrivik.library.ui.CircularProgressIndicator
import com.calrivik.library.ui.OutlinedTextField
import com.calrivik.library.ui.Text
import kotlinx.coroutines.CoroutineScope

class IngredientSearchDialogBody(databaseStatus: State<FoodDatabase.Status>, @JvmField val model: HealthViewModel, @JvmField val includeLocal: Boolean, @JvmField val onSelect: (Any) -> Unit, @JvmField val scope: CoroutineScope, @JvmField val queryState: MutableState<String>, @JvmField val isSearchingState: MutableState<Boolean>, @JvmField val remoteResultsState: MutableState<List<FoodSearchAPI.SearchResult>>, @JvmField val localResultsState: MutableState<List<Ingredient>>, @JvmField val isImportingState: MutableState<Boolean>) {
    /**
     * Stored as the State holder, not its current value, and passed unchanged to
     * IngredientSearchResultsContent.
     */
    @JvmField
    val databaseStatus: State<FoodDatabase.Status> = databaseStatus

    @Composable
    operator fun invoke() {
        // Column node
        Column(Modifier.fillMaxWidth().height(400.dp)) {
            // Row node with the search field and button
            Row(verticalAlignment = Alignment.CenterVertically) {
                // The query setter depends only on queryState, so it is remembered once and never
                // rebuilt.
                val onQueryChange = remember { { query: String -> queryState.value = query } }
                // This weight is the RowScope one, so the field takes whatever row width is left
                // after the 8 dp spacer and the button.
                OutlinedTextField(value = queryState.value, onValueChange = onQueryChange, modifier = Modifier.weight(1f),
                    label = { Text(stringResource(R.string.search_ingredient)) })
                Spacer(Modifier.width(8.dp))
                // The search action captures scope, model and includeLocal; any change to one of them must
                // rebuild it, or a click would use stale values.
                val onSearch = remember(scope, model, includeLocal) {
                    IngredientSearchAction(scope, isSearchingState, model, includeLocal, queryState, remoteResultsState, localResultsState)
                }
                Button(onClick = onSearch) { Text(stringResource(R.string.search)) }
            }
            Spacer(Modifier.height(8.dp))
            // Results are shown only when neither a search nor an import is running; otherwise a
            // centered spinner takes their place.
            if (!isSearchingState.value && !isImportingState.value) {
                // Rebuilt only when one of its five keys changes; the state holders it also
                // receives are not keys.
                val listContent = remember(databaseStatus, model, includeLocal, onSelect, scope) {
                    IngredientSearchResultsContent(includeLocal, databaseStatus, model, localResultsState, onSelect,
                        remoteResultsState, scope, isImportingState, isSearchingState, queryState)
                }
                // In the column, weight(1f) gives the list all height left after the search row,
                // spacer and attribution, so it scrolls inside that space.
                LazyColumn(Modifier.fillMaxWidth().weight(1f), content = listContent)
            } else {
                // The spinner has no weight, so while it shows the attribution text sits directly
                // below it.
                CircularProgressIndicator(Modifier.align(Alignment.CenterHorizontally))
            }
            // Placed outside the if, so the attribution appears both with the list and with the
            // spinner.
            Text(stringResource(R.string.food_database_attribution), Modifier.padding(top = 8.dp),
                color = MaterialTheme.colorScheme.outline, style = MaterialTheme.typography.labelSmall)
        }
    }
}
