package com.calrivik.health.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.material3.ExperimentalMaterial3ExpressiveApi
import androidx.compose.material3.FloatingActionButtonMenu
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.unit.dp

import com.calrivik.health.Route
import com.calrivik.health.util.HealthViewModel
import com.calrivik.library.ui.LazyListScaffold
import com.calrivik.library.ui.appBarScrollBehavior
import com.calrivik.library.util.NavBackStack

/**
 * This order sets both the menu entries and the row order.
 */
val bodyMetricConfigs: List<HealthMetricConfig> = listOf(HealthMetricConfig.WEIGHT, HealthMetricConfig.HEIGHT, HealthMetricConfig.BODY_FAT, HealthMetricConfig.LEAN_BODY_MASS, HealthMetricConfig.BONE_MASS, HealthMetricConfig.BODY_WATER_MASS)

@Suppress("UNCHECKED_CAST")
@OptIn(ExperimentalMaterial3ExpressiveApi::class)
@Composable
fun BodyPage(stack: NavBackStack<Route>, model: HealthViewModel) {
    val state = model.mainPageMetrics.collectAsState()
    // Keyed on the model, so the load runs once when the page enters composition, not on every
    // recomposition; the rows read whatever the flow holds until then.
    LaunchedEffect(model) { BodyPageLoadBlock(model).loadMetrics() }
    // The dialog choice and the expanded menu are remembered, so both reset when the page leaves
    // composition.
    val fabExpanded = remember { mutableStateOf<Any>(false) }
    val selectedConfig = remember { mutableStateOf<HealthMetricConfig?>(null) }

    // Show the log dialog only while a metric is picked; the dismiss callback clears the pick,
    // which removes the dialog on the next recomposition.
    selectedConfig.value?.let {
        LogBodyMetricDialog(model, it) { selectedConfig.value = null }
    }

    LazyListScaffold(
        scrollBehavior = appBarScrollBehavior(),
        verticalArrangement = Arrangement.spacedBy(12.dp),
        floatingActionButton = {
            FloatingActionButtonMenu(expanded = fabExpanded.value as Boolean, button = { BodyPageActions(fabExpanded, 0)() }) {
                // One entry per metric; picking one closes the menu and opens its log dialog
                with(BodyPageMenu(fabExpanded, selectedConfig as MutableState<Any>, 0)) { invokeFabMenu() }
            }
        }
    ) {
        // The body composition section: one row per metric, each opening its details.
        item { with(BodyPageContent(stack, state)) { BodySection() } }
    }
}
