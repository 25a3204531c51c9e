/*
 * Provides composables for a toggle floating action button and for hosting navigation entries.
 * Both icon functions read the shared boolean, showing add when it is false and close when it is
 * true, and the themed one tints with onPrimaryContainer. NavEntryContent gives each entry a
 * lifecycle owner whose ceiling follows the entry's visibility.
 */
package com.calrivik.health.ui

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ToggleFloatingActionButtonScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.compose.rememberLifecycleOwner
import androidx.navigation3.runtime.NavEntry
import com.calrivik.library.ui.IconAdd
import com.calrivik.library.ui.IconClose

class FabToggleIcons(private val state: MutableState<Boolean>) {
    @Composable fun ToggleFloatingActionButtonScope.ToggleIconThemed() {
        val mainColor = MaterialTheme.colorScheme.onPrimaryContainer
        if (!state.value) IconAdd(tint = mainColor) else IconClose(tint = mainColor)
    }

    // Entries that are currently shown are resumed, the rest are held at CREATED.
    @Composable fun NavEntryContent(entry: NavEntry<Any>, visibleEntries: State<List<NavEntry<*>>>) {
        // Keyed on entry, so the predicate survives recomposition and is rebuilt only for a
        // different entry.
        val isThisEntry = remember(entry) { { it: NavEntry<*> -> entry == it } }
        // Reading visibleEntries.value recomposes this when the visible list changes, moving the
        // cap between RESUMED and CREATED.
        val maxLifecycle = if (visibleEntries.value.any(isThisEntry)) Lifecycle.State.RESUMED else Lifecycle.State.CREATED
        val lifecycleOwner = rememberLifecycleOwner(maxLifecycle)
        CompositionLocalProvider(LocalLifecycleOwner provides lifecycleOwner) { entry.Content() }
    }

    @Composable fun ToggleFloatingActionButtonScope.ToggleIcon() {
        if (!state.value) IconAdd() else IconClose()
    }
}
