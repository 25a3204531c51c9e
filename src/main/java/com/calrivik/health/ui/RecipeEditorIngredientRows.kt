/*
 * One lambda class serves two roles chosen by kind. As a pick handler it opens the quantity dialog
 * for a new ingredient; otherwise it emits the editor's ingredient rows into a lazy list. The
 * three untyped states are cast differently in each role, so callers must pass states that match
 * the chosen kind.
 */
package com.calrivik.health.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import com.calrivik.health.data.Ingredient
import com.calrivik.health.data.ServingUnit
import com.calrivik.library.ui.IconButton
import com.calrivik.library.ui.IconDelete
import com.calrivik.library.ui.ListItem
import com.calrivik.library.ui.Text
import kotlin.uuid.ExperimentalUuidApi
import kotlin.uuid.Uuid

/**
 * Shared lambda: kind 0 handles a picked ingredient, any other kind fills the editor's ingredient list.
 */
class RecipeEditorIngredientRows(
    @JvmField val firstState: MutableState<*>,
    @JvmField val editingState: MutableState<*>,
    @JvmField val isAddingState: MutableState<*>,
    kind: Byte,
) : (Any?) -> Unit {
    @JvmField val kind: Byte = kind

    @OptIn(ExperimentalUuidApi::class)
    @Suppress("UNCHECKED_CAST")
    override fun invoke(argument: Any?) {
        when (kind.toInt()) {
            0 -> {
                // An argument that is not an Ingredient throws ClassCastException here, before any
                // state changes.
                val ingredient = argument as Ingredient
                (firstState as MutableState<Any?>).value = false
                // Each pick gets a fresh random serving id, the serving unit is tied to the
                // ingredient's id, and the new row starts at quantity 100.0.
                val servingId = Uuid.random().toString()
                val servingUnit = ServingUnit(servingId, ingredient.id)
                (editingState as MutableState<Any?>).value = RecipeIngredientData(ingredient, servingUnit, 100.0)
                (isAddingState as MutableState<Any?>).value = true
            }
            else -> {
                // In this role firstState must hold the list of RecipeIngredientData rows.
                val content = argument as LazyListScope
                val listState = firstState as MutableState<List<RecipeIngredientData>>
                // Rows have no explicit key, so they are keyed by position. Deleting compares by
                // reference, so of two equal rows only the tapped one is removed.
                content.items(listState.value) { riData ->
                    // A click opens the row in the quantity dialog; the delete button drops it.
                    ListItem(
                        modifier = Modifier.clickable(onClick = EditIngredientAction(riData,
                            editingState as MutableState<RecipeIngredientData?>, isAddingState as MutableState<Boolean>)),
                        content = { Text(riData.ingredient.displayName) },
                        supportingContent = { Text("${riData.quantity} ${riData.unit.name}") },
                        trailingContent = {
                            IconButton(onClick = { listState.value = listState.value.filter { it !== riData } }) { IconDelete() }
                        }
                    )
                }
            }
        }
    }
}
