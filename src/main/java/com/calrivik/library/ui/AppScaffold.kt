@file:JvmName("Components")
@file:JvmMultifileClass
@file:OptIn(ExperimentalMaterial3Api::class)

package com.calrivik.library.ui

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Scaffold
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.material3.TopAppBarScrollBehavior
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll
import com.calrivik.library.util.NavBackStack

// Where the title sits in the top bar.
enum class AppBarAlignment { Start, Center }

// Small is the pinned one-line bar; Medium and Large are the flexible bars that collapse on scroll.
enum class AppBarSize { Small, Medium, Large }

@Composable
fun AppTopBar(
    title: @Composable () -> Unit,
    subtitle: (@Composable () -> Unit)?,
    navigationIcon: @Composable () -> Unit,
    actions: @Composable RowScope.() -> Unit,
    alignment: AppBarAlignment,
    size: AppBarSize,
    scrollBehavior: TopAppBarScrollBehavior?
) {
    val titleAlignment = if (alignment == AppBarAlignment.Center) Alignment.CenterHorizontally else Alignment.Start
    when (size) {
        AppBarSize.Small -> TopAppBar(title, navigationIcon = navigationIcon, actions = actions, scrollBehavior = scrollBehavior)
        AppBarSize.Medium -> MediumFlexibleTopAppBar(
            title, Modifier, subtitle, navigationIcon, actions, titleAlignment, TopAppBarDefaults.topAppBarColors(), scrollBehavior
        )
        AppBarSize.Large -> LargeFlexibleTopAppBar(
            title, Modifier, subtitle, navigationIcon, actions, titleAlignment, TopAppBarDefaults.topAppBarColors(), scrollBehavior
        )
    }
}

/**
 * A page with its top bar. The back arrow shows while canGoBack() is true and calls onBack; a
 * navigationIcon, when given, takes its place.
 */
@Composable
fun AppScaffold(
    title: @Composable () -> Unit,
    modifier: Modifier,
    subtitle: (@Composable () -> Unit)?,
    onBack: () -> Unit,
    canGoBack: () -> Boolean,
    navigationIcon: (@Composable () -> Unit)?,
    alignment: AppBarAlignment,
    size: AppBarSize,
    actions: @Composable RowScope.() -> Unit,
    scrollBehavior: TopAppBarScrollBehavior?,
    floatingActionButton: @Composable () -> Unit,
    bottomBar: @Composable () -> Unit,
    snackbarHost: @Composable () -> Unit,
    content: @Composable (PaddingValues) -> Unit
) {
    Scaffold(
        // The top bar collapses with the content only when it has a scroll behavior.
        modifier = if (scrollBehavior != null) modifier.nestedScroll(scrollBehavior.nestedScrollConnection) else modifier,
        topBar = {
            AppTopBar(
                title, subtitle, { if (navigationIcon != null) navigationIcon() else if (canGoBack()) IconNavigation(onBack) },
                actions, alignment, size, scrollBehavior
            )
        },
        bottomBar = bottomBar,
        snackbarHost = snackbarHost,
        floatingActionButton = floatingActionButton,
        content = content
    )
}

// The back arrow pops the stack while it holds more than one entry.
@Composable
fun AppScaffold(
    title: String,
    stack: NavBackStack<*>,
    modifier: Modifier = Modifier,
    alignment: AppBarAlignment = AppBarAlignment.Start,
    size: AppBarSize = AppBarSize.Small,
    actions: @Composable RowScope.() -> Unit = {},
    scrollBehavior: TopAppBarScrollBehavior? = null,
    subtitle: (@Composable () -> Unit)? = null,
    floatingActionButton: @Composable () -> Unit = {},
    bottomBar: @Composable () -> Unit = {},
    content: @Composable (PaddingValues) -> Unit
) {
    AppScaffold(
        { Text(title) }, modifier, subtitle, { stack.pop() }, { stack.backend.size > 1 }, null, alignment, size, actions,
        scrollBehavior, floatingActionButton, bottomBar, {}, content
    )
}

// The back arrow shows only when onBack is given.
@Composable
fun AppScaffold(
    title: String,
    modifier: Modifier = Modifier,
    onBack: (() -> Unit)? = null,
    alignment: AppBarAlignment = AppBarAlignment.Start,
    size: AppBarSize = AppBarSize.Small,
    actions: @Composable RowScope.() -> Unit = {},
    scrollBehavior: TopAppBarScrollBehavior? = null,
    subtitle: (@Composable () -> Unit)? = null,
    floatingActionButton: @Composable () -> Unit = {},
    bottomBar: @Composable () -> Unit = {},
    content: @Composable (PaddingValues) -> Unit
) {
    AppScaffold(
        { Text(title) }, modifier, subtitle, { onBack?.invoke() }, { onBack != null }, null, alignment, size, actions,
        scrollBehavior, floatingActionButton, bottomBar, {}, content
    )
}

// Content of the backup password dialog's confirm button.
val textButtonContent: @Composable RowScope.() -> Unit = { FixedSlotContent(6)(this) }
