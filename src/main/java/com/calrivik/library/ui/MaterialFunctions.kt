package com.calrivik.library.ui

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.material3.TopAppBarScrollBehavior
import androidx.compose.material3.darkColorScheme
import androidx.compose.runtime.Composable

private val darkScheme = darkColorScheme()

/**
 * The size is fixed at Small, so the pinned behavior is always returned.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun appBarScrollBehavior(): TopAppBarScrollBehavior {
    // The smallest size stays pinned; the next two collapse while scrolling.
    return when (AppBarSize.Small.ordinal) {
        0 -> TopAppBarDefaults.pinnedScrollBehavior()
        // exitUntilCollapsed hides the bar on scroll down until it reaches its collapsed height.
        1, 2 -> TopAppBarDefaults.exitUntilCollapsedScrollBehavior()
        else -> throw NoWhenBranchMatchedException()
    }
}
