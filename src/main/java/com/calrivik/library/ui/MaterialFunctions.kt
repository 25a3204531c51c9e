package com.calrivik.library.ui

import android.os.Build
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.material3.TopAppBarScrollBehavior
import androidx.compose.material3.darkColorScheme
import androidx.compose.material3.dynamicDarkColorScheme
import androidx.compose.material3.dynamicLightColorScheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext

private val darkScheme = darkColorScheme()

/**
 * The system's wallpaper colours from Android 12 on; before that the fixed dark or light scheme,
 * following the system's dark setting.
 */
@Composable
fun DynamicTheme(content: @Composable () -> Unit) {
    val dark = isSystemInDarkTheme()
    val context = LocalContext.current
    val colorScheme = when {
        Build.VERSION.SDK_INT >= Build.VERSION_CODES.S -> if (dark) dynamicDarkColorScheme(context) else dynamicLightColorScheme(context)
        dark -> darkScheme
        else -> lightColorScheme()
    }
    MaterialTheme(colorScheme = colorScheme, content = content)
}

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
