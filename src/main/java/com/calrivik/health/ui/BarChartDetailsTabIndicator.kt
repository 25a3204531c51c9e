/*
 * Draws the secondary tab indicator in the given color under the tab whose index is held in the
 * shared selectedTab state.
 */
package com.calrivik.health.ui

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.TabIndicatorScope
import androidx.compose.material3.TabRowDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun TabIndicatorScope.BarChartDetailsTabIndicator(
    color: Color,
    selectedTab: MutableIntState,
) {
    val selectedTabIndex = selectedTab.intValue
    // Passing false turns off matching the indicator width to the tab content.
    TabRowDefaults.SecondaryIndicator(
        Modifier.tabIndicatorOffset(selectedTabIndex, false),
        color = color
    )
}
