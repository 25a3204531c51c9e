/*
 * Describes one bottom bar entry: its label, target route and composable icon.
 */
package com.calrivik.library.util

import androidx.compose.runtime.Composable
import com.calrivik.health.Route

data class BottomBarItem(
    val name: String,
    val route: Route,
    val icon: @Composable () -> Unit
)
