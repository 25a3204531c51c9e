package com.calrivik.library.util

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.consumeWindowInsets
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.NavigationBar
import androidx.compose.material3.NavigationBarItem
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarDuration
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.key
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.navigation3.runtime.NavEntry
import androidx.navigation3.runtime.rememberDecoratedNavEntries
import androidx.navigation3.runtime.rememberSaveableStateHolderNavEntryDecorator
import com.calrivik.health.Route
import com.calrivik.health.data.Recipe

/**
 * The app's frame: the bottom bar, the messages sent through AppMessages, and the page of the top
 * back stack entry. Back pops the stack while more than one entry is left.
 */
@Composable
fun MainNavigation(
    stack: NavBackStack<Route>,
    bottomBar: @Composable () -> Unit,
    containerColor: Color,
    entryProvider: (Route) -> NavEntry<Route>
) {
    val snackbarHostState = remember { SnackbarHostState() }
    LaunchedEffect(snackbarHostState) {
        // One message at a time; the rest wait in AppMessages' buffer.
        AppMessages.messages.collect { message ->
            snackbarHostState.showSnackbar(
                message.text,
                duration = when (message.duration) {
                    AppMessages.Duration.Short -> SnackbarDuration.Short
                    AppMessages.Duration.Long -> SnackbarDuration.Long
                    AppMessages.Duration.Indefinite -> SnackbarDuration.Indefinite
                }
            )
        }
    }
    // Each entry keeps its saved state while it stays on the stack.
    val entries = rememberDecoratedNavEntries(stack.backend, listOf(rememberSaveableStateHolderNavEntryDecorator()), entryProvider)
    BackHandler(enabled = stack.backend.size > 1) { stack.pop() }
    Scaffold(
        bottomBar = bottomBar,
        snackbarHost = { SnackbarHost(snackbarHostState) },
        containerColor = containerColor
    ) { padding ->
        Box(Modifier.padding(padding).consumeWindowInsets(padding)) {
            entries.lastOrNull()?.let { entry -> key(entry.contentKey) { entry.Content() } }
        }
    }
}

/**
 * One item per BottomBarItem; the item whose route is currentRoute shows as selected, and a click
 * on another item hands its route to onNavigate.
 */
@Composable
fun BottomNavBar(
    stack: NavBackStack<Route>,
    items: List<BottomBarItem>,
    currentRoute: Route,
    modifier: Modifier = Modifier,
    onNavigate: (Route) -> Unit = { stack.navigate(it) }
) {
    NavigationBar(modifier = modifier) {
        items.forEach { item ->
            NavigationBarItem(
                selected = item.route == currentRoute,
                onClick = { if (item.route != currentRoute) onNavigate(item.route) },
                icon = item.icon,
                label = { Text(item.name) }
            )
        }
    }
}

// Navigation callbacks; classId 1 opens the recipe editor for the clicked recipe.
class NavigationCallback(val stack: NavBackStack<*>, val classId: Byte) : (Any?) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(item: Any?) {
        when (classId.toInt()) {
            1 -> (stack as NavBackStack<Route>).add(Route.RecipeEditor((item as Recipe).id))
        }
    }
}
