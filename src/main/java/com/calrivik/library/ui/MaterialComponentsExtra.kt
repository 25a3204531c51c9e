/*
 * Adds a PrimaryTabRow wrapper over material3 to the Components facade, alongside the other
 * component wrappers.
 */
@file:JvmName("Components")
@file:JvmMultifileClass

package com.calrivik.library.ui

import androidx.compose.material3.TabRowDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.material3.PrimaryTabRow as M3PrimaryTabRow

@JvmName("PrimaryTabRow")
@Composable
fun PrimaryTabRow(
    selectedTabIndex: Int,
    modifier: Modifier = Modifier,
    containerColor: Color = TabRowDefaults.primaryContainerColor,
    contentColor: Color = TabRowDefaults.primaryContentColor,
    tabs: @Composable () -> Unit
) {
    // The indicator sits under the tab at selectedTabIndex, counted among the tabs emitted by the
    // tabs lambda.
    M3PrimaryTabRow(selectedTabIndex, modifier, containerColor, contentColor, tabs = tabs)
}
