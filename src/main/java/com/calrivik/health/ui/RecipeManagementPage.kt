/*
 * Provides the recipe and ingredient screens: a two-tab list page, a recipe editor, card contents,
 * rename and search dialogs, and a card for the downloadable food pack. The page composables own
 * their state as remembered MutableStates. They pass that state to helper callables, which read
 * and write it. A search pick either imports a pack food into the ingredient table or becomes a
 * new editor row that opens the quantity dialog. Recipe and ingredient lists come from DAO flows
 * collected as state, so each starts empty until its first emission.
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
import androidx.compose.material3.FloatingActionButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewModelScope
import com.calrivik.health.R
import com.calrivik.health.Route
import com.calrivik.health.data.Ingredient
import com.calrivik.health.data.Recipe
import com.calrivik.health.data.ServingUnit
import com.calrivik.health.util.FoodDatabase
import com.calrivik.health.util.FoodSearchAPI
import com.calrivik.health.util.HealthViewModel
import com.calrivik.health.util.insertIngredient
import com.calrivik.health.util.loadRecipeForEdit
import com.calrivik.library.ui.AlertDialog
import com.calrivik.library.ui.AppScaffold
import com.calrivik.library.ui.Button
import com.calrivik.library.ui.Card
import com.calrivik.library.ui.IconAdd
import com.calrivik.library.ui.IconButton
import com.calrivik.library.ui.IconDelete
import com.calrivik.library.ui.LinearProgressIndicator
import com.calrivik.library.ui.ListItem
import com.calrivik.library.ui.OutlinedTextField
import com.calrivik.library.ui.Text
import com.calrivik.library.ui.TextButton
import com.calrivik.library.util.NavBackStack
import kotlinx.coroutines.launch

/** One row of the recipe editor: an ingredient and its amount in one of its serving units. */
class RecipeIngredientData(val ingredient: Ingredient, val unit: ServingUnit, val quantity: Double)

/**
 * Recipes and ingredients (Route.RecipeManagement): a tab of each, an add button that opens a new
 * recipe or the ingredient search, which imports the picked pack food as an ingredient.
 */
@Composable
fun RecipeManagementPage(backStack: NavBackStack<Route>, viewModel: HealthViewModel) {
    /**
     * Tab 0 is recipes; any other value shows ingredients.
     */
    val tab = remember { mutableIntStateOf(0) }
    /**
     * True while the ingredient search dialog is open.
     */
    val pendingIngredient = remember { mutableStateOf(false) }
    /**
     * Starts as an empty list, so until the first emission the current tab counts as empty.
     */
    val recipes = viewModel.repository.dao.getAllRecipes().collectAsState(emptyList())
    val ingredients = viewModel.repository.dao.getAllIngredients().collectAsState(emptyList())
    /**
     * The floating add button appears only when the current tab has items. The same flag is passed
     * to the content for the empty case.
     */
    val showAddButton = if (tab.intValue == 0) recipes.value.isEmpty() else ingredients.value.isEmpty()
    AppScaffold(
        title = stringResource(R.string.recipes),
        stack = backStack,
        floatingActionButton = {
            if (!showAddButton) {
                // The action receives the tab and the pending flag, so what it opens depends on
                // the tab selected when it is clicked.
                FloatingActionButton(onClick = EditorOrFlagAction(backStack, tab, pendingIngredient)) { IconAdd() }
            }
        }
    ) { padding ->
        RecipeManagementPageContent(viewModel, showAddButton, backStack, tab, pendingIngredient, recipes, ingredients)(padding)
    }
    /**
     * This search leaves out local ingredients, so only pack foods are offered for import.
     */
    if (pendingIngredient.value) {
        IngredientSearchDialog(viewModel, false, onDismiss = { pendingIngredient.value = false }) { picked ->
            pendingIngredient.value = false
            // onSelect is typed Any, so the cast throws if anything other than an Ingredient is
            // passed.
            val ingredient = picked as Ingredient
            // The insert runs in the view model's scope, so it is not cancelled when the dialog
            // closes. An existing row with the same id is left untouched.
            viewModel.viewModelScope.launch {
                // A food imported before is kept as it is, with its custom name and flag.
                if (viewModel.repository.dao.getIngredient(ingredient.id) == null) viewModel.insertIngredient(ingredient)
            }
        }
    }
}

/**
 * The recipe editor (Route.RecipeEditor): a new recipe when [recipeId] is null, else the saved
 * recipe with its rows; Save writes it and goes back.
 */
@Composable
fun RecipeEditorPage(backStack: NavBackStack<Route>, viewModel: HealthViewModel, recipeId: String?) {
    // Editor state: name and rows hold the recipe being built. addIngredient opens the search, and
    // editing opens the quantity dialog while non-null. isAdding marks the edited row as new
    // rather than existing, and saving is passed to the content.
    val name = remember { mutableStateOf("") }
    val addIngredient = remember { mutableStateOf(false) }
    val ingredients = remember { mutableStateOf(listOf<RecipeIngredientData>()) }
    val editing = remember { mutableStateOf<RecipeIngredientData?>(null) }
    val isAdding = remember { mutableStateOf(false) }
    val saving = remember { mutableStateOf(false) }
    // Keyed on recipeId. A null id returns early and leaves the editor empty, while a saved recipe
    // overwrites the name and rows once loaded.
    LaunchedEffect(recipeId) {
        val load = recipeId?.let { viewModel.loadRecipeForEdit(it) } ?: return@LaunchedEffect
        name.value = load.name
        ingredients.value = load.ingredients.map { RecipeIngredientData(it.ingredient, it.unit, it.quantity) }
    }
    AppScaffold(title = stringResource(R.string.recipes), stack = backStack) { padding ->
        IngredientsColumnContent(viewModel, recipeId, backStack, name, addIngredient, ingredients, editing, isAdding, saving, padding)
    }
    // A pick closes the search and sets editing to a new row at quantity 100.0 with a fresh
    // serving unit, with isAdding true, which opens the quantity dialog.
    if (addIngredient.value) {
        IngredientSearchDialog(viewModel, true, onDismiss = { addIngredient.value = false },
            onSelect = RecipeEditorIngredientRows(addIngredient, editing, isAdding, 0))
    }
    // Dismissing the quantity dialog clears both the row being edited and the adding flag, so the
    // next edit starts clean.
    editing.value?.let { data ->
        IngredientQuantityDialog(viewModel, data, onDismiss = { editing.value = null; isAdding.value = false },
            onConfirm = IngredientQuantityForm(isAdding, ingredients, editing, 0)::invokeSave)
    }
}

/**
 * Lists recipes as cards, with each click passed to onRecipeClick.
 */
@Composable
fun RecipesList(recipes: List<Recipe>, model: HealthViewModel, onRecipeClick: (Recipe) -> Unit) {
    LazyColumn(Modifier.fillMaxSize(), contentPadding = PaddingValues(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
        RecipeManagementPageRecipesListItems(recipes, model, onRecipeClick)
    }
}

/** The ingredients as cards; a click on one opens its rename dialog. */
@Composable
fun IngredientsList(ingredients: List<Ingredient>, model: HealthViewModel) {
    // Null means no rename dialog is open. The cards set it on click and the dialog clears it.
    val selectedIngredient = remember { mutableStateOf<Ingredient?>(null) }
    LazyColumn(Modifier.fillMaxSize(), contentPadding = PaddingValues(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
        RecipeManagementPageIngredientsListItems(ingredients, model, selectedIngredient)
    }
    // Composed after the list, so the dialog is drawn over it.
    selectedIngredient.value?.let { RenameIngredientDialog(model, it, selectedIngredient) }
}

/** A recipe card's content: its name and the delete button. */
@Composable
fun RecipeItemContent(recipe: Recipe, viewModel: HealthViewModel) {
    // The delete button removes the recipe at once, with no confirmation step.
    ListItem(
        content = { Text(recipe.name) },
        trailingContent = { IconButton(onClick = { viewModel.deleteRecipe(recipe) }) { IconDelete() } }
    )
}

/** An ingredient card's content: its name, the recipe flag toggle and the delete button. */
@Composable
fun IngredientItemContent(ingredient: Ingredient, viewModel: HealthViewModel) {
    ListItem(
        content = { Text(ingredient.displayName) },
        trailingContent = {
            Row {
                // The two buttons share one action class with kind 0 and kind 1. Kind 1 sits under
                // the delete icon, and kind 0 shows an icon chosen for this ingredient.
                IconButton(onClick = IngredientAction(viewModel, ingredient, 0)) { IngredientIconContent(ingredient)() }
                IconButton(onClick = IngredientAction(viewModel, ingredient, 1)) { IconDelete() }
            }
        }
    )
}

/** Sets or, left blank, clears the ingredient's custom name. */
@Composable
fun RenameIngredientDialog(model: HealthViewModel, ingredient: Ingredient, selectedIngredient: MutableState<Ingredient?>) {
    // Keyed on the ingredient, so opening another one resets the text to its custom name, or to
    // empty when it has none.
    val newName = remember(ingredient) { mutableStateOf(ingredient.customName ?: "") }
    // Confirm runs kind 11. It copies the ingredient with the typed name, or with null when blank,
    // updates it through the view model and then clears the selection, which closes the dialog.
    AlertDialog(
        onDismissRequest = { selectedIngredient.value = null },
        title = { Text(stringResource(R.string.rename_ingredient)) },
        text = {
            OutlinedTextField(value = newName.value, onValueChange = { newName.value = it },
                label = { Text(stringResource(R.string.custom_name)) }, placeholder = { Text(ingredient.originalName) })
        },
        confirmButton = {
            TextButton(onClick = { PickOrConfirmAction(model, selectedIngredient, newName, 11)() }) { Text(stringResource(R.string.save)) }
        },
        dismissButton = { TextButton(onClick = { selectedIngredient.value = null }) { Text(stringResource(R.string.cancel)) } }
    )
}

/**
 * Searches the food pack and, with [includeLocal], the user's ingredients; [onSelect] gets the
 * picked Ingredient (a pack food is imported first).
 */
@Composable
fun IngredientSearchDialog(model: HealthViewModel, includeLocal: Boolean = true, onDismiss: () -> Unit, onSelect: (Any) -> Unit) {
    // The food pack status is shared state, so the dialog recomposes once the pack becomes ready.
    val databaseStatus = FoodDatabase._status.collectAsState()
    // Tied to the dialog's composition, so work launched here is cancelled when the dialog leaves.
    val scope = rememberCoroutineScope()
    val query = remember { mutableStateOf("") }
    val isSearching = remember { mutableStateOf(false) }
    val remoteResults = remember { mutableStateOf(listOf<FoodSearchAPI.SearchResult>()) }
    val localResults = remember { mutableStateOf(listOf<Ingredient>()) }
    val isImporting = remember { mutableStateOf(false) }
    // The confirm slot is empty, so the dialog ends only through a pick made in its body or
    // through Cancel and dismissal.
    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = {},
        dismissButton = { TextButton(onClick = onDismiss) { Text(stringResource(R.string.cancel)) } },
        text = {
            IngredientSearchDialogBody(databaseStatus, model, includeLocal, onSelect, scope, query, isSearching,
                remoteResults, localResults, isImporting)()
        }
    )
}

/** The food pack's state: its size once installed, else a download button (or its progress). */
@Composable
fun FoodDatabaseCard(model: HealthViewModel, modifier: Modifier) {
    // This card reads the same shared status flow as the search dialog, so both show the same
    // state.
    val status by FoodDatabase._status.collectAsState()
    Card(modifier.fillMaxWidth()) {
        Column(Modifier.padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
            Text(stringResource(R.string.food_database), style = MaterialTheme.typography.titleMedium)
            // Binding the status to s lets the Ready and Failed branches read their fields through
            // smart casts.
            when (val s = status) {
                is FoodDatabase.Status.Ready -> Text(stringResource(R.string.food_database_ready, s.meta.foods, s.meta.version))
                // Downloading shows a progress bar with no amount. The else branch covers Failed
                // and any other status with a download button.
                FoodDatabase.Status.Downloading -> LinearProgressIndicator(Modifier.fillMaxWidth())
                else -> {
                    if (s is FoodDatabase.Status.Failed) {
                        Text(stringResource(R.string.food_database_failed, s.message), color = MaterialTheme.colorScheme.error)
                    }
                    // The download runs in the view model's scope, so it is not cancelled when
                    // this card leaves composition.
                    Button(onClick = { model.viewModelScope.launch { BodyPageLoadBlock(model).prepareFood() } }, modifier = Modifier.align(Alignment.End)) {
                        Text(stringResource(R.string.food_database_download))
                    }
                }
            }
        }
    }
}
