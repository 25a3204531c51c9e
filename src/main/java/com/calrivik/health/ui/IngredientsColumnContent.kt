/*
 * Lays out the recipe editor body: a name field, an ingredients header with a search button, the
 * scrolling row list and a save button. It owns no data. Every value lives in states the caller
 * passes in, and this composable only reads or writes them. The search button only raises
 * addIngredientState, so whoever observes that flag must open the search. Saving goes through
 * RecipeSaveAction, which sets savingState and asks the model to save.
 */
package com.calrivik.health.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.Button
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.calrivik.health.R
import com.calrivik.health.Route
import com.calrivik.library.ui.IconAdd
import com.calrivik.health.util.HealthViewModel
import com.calrivik.library.util.NavBackStack

@Composable
internal fun IngredientsColumnContent(
    model: HealthViewModel,
    recipeId: String?,
    stack: NavBackStack<Route>,
    nameState: MutableState<String>,
    addIngredientState: MutableState<Boolean>,
    ingredientsState: MutableState<List<RecipeIngredientData>>,
    editingState: MutableState<RecipeIngredientData?>,
    isAddingState: MutableState<Boolean>,
    savingState: MutableState<Boolean>,
    innerPadding: PaddingValues
) {
    // The scaffold's innerPadding is applied first, then a fixed 16dp margin inside it.
    Column(
        modifier = Modifier
            .padding(innerPadding)
            .padding(16.dp)
            .fillMaxSize(),
        verticalArrangement = Arrangement.spacedBy(16.dp)
    ) {
        OutlinedTextField(
            value = nameState.value,
            onValueChange = { nameState.value = it },
            label = { Text(stringResource(R.string.recipe_name)) },
            modifier = Modifier.fillMaxWidth()
        )

        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(stringResource(R.string.ingredients), style = MaterialTheme.typography.titleMedium)
            // Only sets the flag; nothing is added to the list here.
            TextButton(onClick = { addIngredientState.value = true }) {
                IconAdd()
                Text(stringResource(R.string.search_ingredient))
            }
        }

        // weight(1f) gives the list whatever height is left, which keeps the save button pinned
        // below it.
        LazyColumn(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.spacedBy(8.dp)
        ) {
            // Rows open in the quantity dialog through editingState (the row being edited)
            // and isAddingState (whether it is a new row).
            RecipeEditorIngredientRows(ingredientsState, editingState, isAddingState, 1)(this)
        }

        // Enabled only when the name is not blank, there is at least one row and no save is
        // running; for example, a name of only spaces keeps it disabled.
        Button(
            onClick = remember(model, recipeId, stack) {
                RecipeSaveAction(model, recipeId, savingState, ingredientsState, nameState, stack)
            },
            enabled = nameState.value.isNotBlank() && ingredientsState.value.isNotEmpty() && !savingState.value,
            modifier = Modifier.fillMaxWidth()
        ) {
            Text(stringResource(R.string.save))
        }
    }
}
