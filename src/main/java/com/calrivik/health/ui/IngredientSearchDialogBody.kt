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

/**
 * Draws the ingredient search dialog body: a fixed 400 dp column holding a name field with a
 * search button, then either the result list or a spinner, then an attribution line.
 */
class IngredientSearchDialogBody(itemsState: State<FoodDatabase.Status>, @JvmField val model: HealthViewModel, @JvmField val enabled: Boolean, @JvmField val onSelect: (Any) -> Unit, @JvmField val scope: CoroutineScope, @JvmField val nameState: MutableState<String>, @JvmField val isSearchingState: MutableState<Boolean>, @JvmField val resultsState: MutableState<List<FoodSearchAPI.SearchResult>>, @JvmField val selectedState: MutableState<List<Ingredient>>, @JvmField val isLoadingState: MutableState<Boolean>) {
    @JvmField
    val itemsState: State<FoodDatabase.Status> = itemsState

    @Composable
    operator fun invoke() {
        // Column node
        Column(Modifier.fillMaxWidth().height(400.dp)) {
            // Row node with the search field and button
            Row(verticalAlignment = Alignment.CenterVertically) {
                // The name setter depends only on nameState, so it is remembered once and never
                // rebuilt.
                val onNameChange = remember { { name: String -> nameState.value = name } }
                OutlinedTextField(value = nameState.value, onValueChange = onNameChange, modifier = Modifier.weight(1f),
                    label = { Text(stringResource(R.string.search_ingredient)) })
                Spacer(Modifier.width(8.dp))
                // The search action captures scope, model and enabled; any change to one of them must
                // rebuild it, or a click would use stale values.
                val onSearch = remember(scope, model, enabled) {
                    IngredientSearchAction(scope, isSearchingState, model, enabled, nameState, resultsState, selectedState)
                }
                Button(onClick = onSearch) { Text(stringResource(R.string.search)) }
                // Closes the row node; the spacer and list below are siblings inside the column.
            }
            Spacer(Modifier.height(8.dp))
            // Results are shown only when neither a search nor a load is running; otherwise a
            // centered spinner takes their place.
            if (!isSearchingState.value && !isLoadingState.value) {
                // The list content captures every one of these values, so a change to any of them
                // must rebuild it.
                val listContent = remember(itemsState, model, enabled, onSelect, scope) {
                    IngredientSearchResultsContent(enabled, itemsState, model, selectedState, onSelect,
                        resultsState, scope, isLoadingState, isSearchingState, nameState)
                }
                LazyColumn(Modifier.fillMaxWidth().weight(1f), content = listContent)
            } else {
                CircularProgressIndicator(Modifier.align(Alignment.CenterHorizontally))
            }
            Text(stringResource(R.string.food_database_attribution), Modifier.padding(top = 8.dp),
                color = MaterialTheme.colorScheme.outline, style = MaterialTheme.typography.labelSmall)
            // Closes the column node opened at the top.
        }
    }
}
