package com.calrivik.health.ui

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import com.calrivik.health.Route
import com.calrivik.library.util.NavBackStack

/**
 * With a zero counter, opens a new recipe editor; otherwise only sets the flag for the caller to
 * act on.
 */
internal fun EditorOrFlagAction(
    stack: NavBackStack<Route>,
    counter: MutableIntState,
    flag: MutableState<Boolean>
): () -> Unit = {
    if (counter.intValue == 0) {
        stack.backend.add(Route.RecipeEditor(null))
    } else {
        flag.value = true
    }
}
