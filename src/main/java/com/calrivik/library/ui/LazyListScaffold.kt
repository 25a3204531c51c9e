@file:JvmName("Components")
@file:JvmMultifileClass
@file:OptIn(ExperimentalMaterial3Api::class)

package com.calrivik.library.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.calculateEndPadding
import androidx.compose.foundation.layout.calculateStartPadding
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.FabPosition
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.TopAppBarScrollBehavior
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * A page that is one scrolling list under a top bar. The top bar shows when there is a title.
 */
@JvmName("LazyListScaffold")
@Composable
fun LazyListScaffold(
    modifier: Modifier = Modifier,
    navigationIcon: @Composable () -> Unit = {},
    title: String = "",
    scrollBehavior: TopAppBarScrollBehavior? = null,
    bottomBar: @Composable () -> Unit = {},
    snackbarHost: @Composable () -> Unit = {},
    floatingActionButton: @Composable () -> Unit = {},
    floatingActionButtonPosition: FabPosition = FabPosition.End,
    state: LazyListState = rememberLazyListState(),
    horizontalSpacing: Dp = 16.dp,
    verticalArrangement: Arrangement.Vertical = Arrangement.Top,
    containerColor: Color = MaterialTheme.colorScheme.background,
    content: LazyListScope.() -> Unit
) {
    Scaffold(
        modifier = if (scrollBehavior != null) modifier.nestedScroll(scrollBehavior.nestedScrollConnection) else modifier,
        topBar = {
            if (title.isNotEmpty()) TopAppBar({ Text(title) }, navigationIcon = navigationIcon, scrollBehavior = scrollBehavior)
        },
        bottomBar = bottomBar,
        snackbarHost = snackbarHost,
        floatingActionButton = floatingActionButton,
        floatingActionButtonPosition = floatingActionButtonPosition,
        containerColor = containerColor
    ) { paddingValues ->
        /*
         * Body of the list scaffold: given the scaffold's inner padding, it lays out a LazyColumn filling
         * the whole size, inset by that padding plus the extra horizontal spacing.
         */
        // Start and end swap under right-to-left layout, so the padding is resolved against
        // the current direction.
        val layoutDirection = LocalLayoutDirection.current
        // Scaffold insets with the extra spacing added on both horizontal sides
        // The spacing is added to both start and end. For example, 16 start, 16 end and a
        // spacing of 8 give 24 on each side, while top and bottom stay as the scaffold gives
        // them.
        LazyColumn(
            modifier = Modifier.fillMaxSize(),
            state = state,
            contentPadding = PaddingValues(
                start = paddingValues.calculateStartPadding(layoutDirection) + horizontalSpacing,
                top = paddingValues.calculateTopPadding(),
                end = paddingValues.calculateEndPadding(layoutDirection) + horizontalSpacing,
                bottom = paddingValues.calculateBottomPadding()
            ),
            verticalArrangement = verticalArrangement,
            content = content
        )
    }
}
