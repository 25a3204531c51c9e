package com.calrivik.health.ui

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import com.calrivik.health.Route
import com.calrivik.library.util.NavBackStack

/**
 * On tab 0, opens a new recipe editor; otherwise only sets pendingIngredient for the caller to
 * act on.
 */
internal fun EditorOrFlagAction(
    stack: NavBackStack<Route>,
    tab: MutableIntState,
    pendingIngredient: MutableState<Boolean>
): () -> Unit = {
    if (tab.intValue == 0) {
        stack.backend.add(Route.RecipeEditor(null))
    } else {
        pendingIngredient.value = true
    }
}
