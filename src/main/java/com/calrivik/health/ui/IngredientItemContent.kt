/*
 * Draws one row of a lazy ingredient list. The item at the given index shows its display name in a
 * list item with a transparent background. Tapping the row passes that ingredient to the selection
 * callback, and a faded divider follows each row.
 */
package com.calrivik.health.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.ListItemDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.calrivik.health.data.Ingredient
import com.calrivik.library.ui.HorizontalDivider
import com.calrivik.library.ui.ListItem
import com.calrivik.library.ui.Text

class IngredientItemContent(
    private val items: List<Ingredient>,
    private val onIngredientSelected: (Any) -> Unit
) {
    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        // The list is read directly, so the index must lie within items; an index past the end
        // throws.
        val ingredient = items[index]
        val colors = ListItemDefaults.colors(Color.Transparent)

        ListItem(
            modifier = Modifier.clickable {
                // The callback takes Any, so the Ingredient reaches the receiver untyped.
                onIngredientSelected(
                    ingredient
                )
            },
            contentPadding = ListItemDefaults.ContentPadding,
            leadingContent = null,
            trailingContent = null,
            colors = colors,
            overlineContent = null,
            supportingContent = null,
            content = { Text(ingredient.displayName) }
        )
        // The divider is inset 16 dp on each side and uses the outline-variant colour at half
        // opacity.
        HorizontalDivider(
            modifier = Modifier.padding(
                horizontal = 16.dp
            ),
            color = MaterialTheme.colorScheme.outlineVariant.copy(alpha = 0.5f)
        )
    }
}
