/*
 * Draws one row of a lazy list of food search results. When local results are included, any result
 * whose id matches a local ingredient is skipped. Each shown row displays the result's name.
 * Tapping it sets the shared fetching flag and then runs a FoodSearchBlock for that result in the
 * given coroutine scope, and a faded divider follows the row.
 */
package com.calrivik.health.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.ListItemDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.calrivik.health.FoodSearchBlock
import com.calrivik.health.data.Ingredient
import com.calrivik.health.util.FoodSearchAPI.SearchResult
import com.calrivik.library.ui.HorizontalDivider
import com.calrivik.library.ui.ListItem
import com.calrivik.library.ui.Text
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class IngredientSearchItemContent(
    private val items: List<SearchResult>,
    private val includeLocal: Boolean,
    private val scope: CoroutineScope,
    private val onIngredientSelected: (Any) -> Unit,
    private val localResults: MutableState<List<Ingredient>>,
    private val isFetchingData: MutableState<Boolean>
) {
    @Composable
    operator fun invoke(itemScope: LazyItemScope, index: Int) {
        // Local ids are compared as strings, so the result id goes through toString before
        // matching; for example, a result id 42 matches a local id "42".
        val result = items[index]
        // Results that already exist among the local ingredients are not listed again
        val alreadyLocal = includeLocal && localResults.value.any { it.id == result.id.toString() }
        // A skipped result emits nothing, not even a divider, so it leaves no gap in the list.
        if (!alreadyLocal) {
            val colors = ListItemDefaults.colors(Color.Transparent)
            // The block is built during composition for every shown row, not only when the row is
            // tapped.
            val foodSearchElement = FoodSearchBlock(result, onIngredientSelected, isFetchingData)
            ListItem(
                modifier = Modifier.clickable {
                    // The flag is set before launching, so it is already true by the time the
                    // coroutine runs the block.
                    isFetchingData.value = true
                    scope.launch {
                        foodSearchElement()
                    }
                },
                contentPadding = ListItemDefaults.ContentPadding,
                leadingContent = null,
                trailingContent = null,
                colors = colors,
                overlineContent = null,
                supportingContent = null,
                content = { Text(result.displayName) }
            )
            HorizontalDivider(
                modifier = Modifier.padding(
                    horizontal = 16.dp
                ),
                color = MaterialTheme.colorScheme.outlineVariant.copy(alpha = 0.5f)
            )
        }
    }
}
