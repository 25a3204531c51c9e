/*
 * Draws the recipe management page: a two-tab row bound to the shared tab index, the food database
 * card on tab 1, and then either a centred add button or the selected tab's list. Every branch
 * reads tab.intValue, so writing that state recomposes the page. The add action receives the back
 * stack, tab and pendingIngredient, and a recipe click goes through a NavigationCallback on the
 * same stack.
 */
package com.calrivik.health.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.calrivik.health.R
import com.calrivik.health.Route
import com.calrivik.health.data.Ingredient
import com.calrivik.health.data.Recipe
import com.calrivik.health.util.HealthViewModel
import com.calrivik.library.ui.Button
import com.calrivik.library.ui.IconAdd
import com.calrivik.library.ui.PrimaryTabRow
import com.calrivik.library.ui.Tab
import com.calrivik.library.ui.Text
import com.calrivik.library.util.NavBackStack
import com.calrivik.library.util.NavigationCallback

/** Page body: tab row, database card on the ingredients tab, then either the add button or the tab's list. */
class RecipeManagementPageContent(
    @JvmField val model: HealthViewModel,
    @JvmField val showAddButton: Boolean,
    @JvmField val stack: NavBackStack<Route>,
    @JvmField val tab: MutableIntState,
    @JvmField val pendingIngredient: MutableState<Boolean>,
    recipes: State<List<Recipe>>,
    ingredients: State<List<Ingredient>>,
) {
    /**
     * The lists are stored as State so they are read inside composition and any change to them
     * triggers recomposition.
     */
    @JvmField val recipes: State<List<Recipe>> = recipes
    @JvmField val ingredients: State<List<Ingredient>> = ingredients

    @Composable
    operator fun invoke(paddingValues: PaddingValues) {
        Column(Modifier.padding(paddingValues).fillMaxSize()) {
            // The row highlights the tab whose index equals tab.intValue.
            PrimaryTabRow(selectedTabIndex = tab.intValue, contentColor = HealthColors.Nutrition) {
                // Each click builds a TabIndexAction for tab and runs it immediately.
                Tab(selected = tab.intValue == 0, onClick = { TabIndexAction(tab, 0)() },
                    text = { Text(stringResource(R.string.recipes)) })
                Tab(selected = tab.intValue == 1, onClick = { TabIndexAction(tab, 2)() },
                    text = { Text(stringResource(R.string.ingredients)) })
            }
            val selectedTab = tab.intValue
            // On this tab the card sits above both the add button and the ingredient list.
            if (selectedTab == 1) {
                FoodDatabaseCard(model, Modifier.padding(16.dp, 8.dp))
            }
            // showAddButton takes priority over the tab's list, which is composed only when the
            // flag is false.
            if (showAddButton) {
                Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                    // The action is remembered with stack as its only key, so it survives
                    // recompositions until the back stack object changes.
                    val onClick = remember(stack) { EditorOrFlagAction(stack, tab, pendingIngredient) }
                    Button(onClick = onClick) {
                        IconAdd()
                        Spacer(Modifier.width(8.dp))
                        // Tab 0 picks create_your_first_recipe, any other tab add_your_first_ingredient.
                        Text(stringResource(if (tab.intValue == 0) R.string.create_your_first_recipe else R.string.add_your_first_ingredient))
                    }
                }
            } else {
                if (tab.intValue == 0) {
                    // This callback is also keyed on stack alone, so the same one is reused across
                    // recompositions.
                    val onRecipeClick = remember(stack) { NavigationCallback(stack, 1) }
                    RecipesList(recipes.value, model, onRecipeClick)
                } else {
                    // Any tab index other than 0 shows the ingredient list.
                    IngredientsList(ingredients.value, model)
                }
            }
        }
    }
}
