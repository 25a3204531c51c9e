/*
 * Loads bar chart data through the view model on first composition, and again whenever the
 * selected tab or anchor date changes.
 */
package com.calrivik.health.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import com.calrivik.health.util.HealthViewModel
import com.calrivik.health.util.loadBarChartData
import kotlinx.datetime.LocalDate

@Suppress("FunctionName")
@Composable
fun BarChartDetailsScreen(
    viewModel: HealthViewModel,
    config: HealthMetricConfig,
    selectedTab: Int,
    anchorDate: LocalDate
) {
    // Changing config alone does not reload.
    LaunchedEffect(selectedTab, anchorDate) { viewModel.loadBarChartData(selectedTab, anchorDate, config) }
}
