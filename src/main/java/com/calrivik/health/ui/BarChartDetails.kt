package com.calrivik.health.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource
import com.calrivik.health.R
import com.calrivik.health.Route
import com.calrivik.health.util.HealthViewModel
import com.calrivik.health.util.MetricDetailsUiState
import com.calrivik.library.ui.AppScaffold
import com.calrivik.library.util.NavBackStack
import kotlin.time.Clock
import kotlinx.datetime.DateTimeUnit
import kotlinx.datetime.TimeZone
import kotlinx.datetime.todayIn

/**
 * The page of Route.BarChartDetails: holds the selected tab (0 day, 1 week, 2 month, 3 year) and
 * the anchor date, loads the metric for them and shows BarChartDetailsContent.
 */
@Composable
fun BarChartDetailsPage(backStack: NavBackStack<Route>, viewModel: HealthViewModel, config: HealthMetricConfig) {
    val today = remember { Clock.System.todayIn(TimeZone.currentSystemDefault()) }
    val selectedTab = remember { mutableIntStateOf(0) }
    val selectedDate = remember { mutableStateOf(today) }
    // The arrows move by the span the selected tab shows.
    val periodUnit = when (selectedTab.intValue) {
        0 -> DateTimeUnit.DAY
        1 -> DateTimeUnit.WEEK
        2 -> DateTimeUnit.MONTH
        else -> DateTimeUnit.YEAR
    }
    val subTabList = listOf(
        stringResource(R.string.period_day),
        stringResource(R.string.period_week),
        stringResource(R.string.period_month),
        stringResource(R.string.period_year)
    )

    BarChartDetailsScreen(viewModel, config, selectedTab.intValue, selectedDate.value)
    val loaded by viewModel._barChartData.collectAsState()
    // Until the first load ends the page shows no data.
    val details = loaded ?: MetricDashboardData(0.0, 0.0, null, emptyList(), null, null, emptyList(), 0)

    AppScaffold(title = stringResource(config.titleRes), stack = backStack) { padding ->
        BarChartDetailsContent(
            padding, config, details, selectedTab, subTabList, selectedDate, periodUnit,
            MetricDetailsUiState(config, today, details)
        )
    }
}
