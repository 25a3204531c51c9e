package com.calrivik.health.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material3.ExperimentalMaterial3ExpressiveApi
import androidx.compose.material3.ExtendedFloatingActionButton
import androidx.compose.material3.FloatingActionButtonMenu
import androidx.compose.material3.FloatingActionButtonMenuItem
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.unit.dp

import com.calrivik.health.util.HealthViewModel
import com.calrivik.library.ui.LazyListScaffold
import com.calrivik.library.ui.appBarScrollBehavior
import com.calrivik.library.util.NavBackStack

/**
 * This order sets both the menu entries and the card order, and each config's name doubles as the
 * route key for its detail screen.
 */
val bodyMetricConfigs: List<HealthMetricConfig> = listOf(HealthMetricConfig.WEIGHT, HealthMetricConfig.HEIGHT, HealthMetricConfig.BODY_FAT, HealthMetricConfig.LEAN_BODY_MASS, HealthMetricConfig.BONE_MASS, HealthMetricConfig.BODY_WATER_MASS)

@OptIn(ExperimentalMaterial3ExpressiveApi::class)
@Composable
fun BodyPage(stack: NavBackStack<Screen>, model: HealthViewModel) {
    val state = model.mainPageMetrics.collectAsState()
    // Keyed on Unit, so the load runs once when the page enters composition, not on every
    // recomposition; the cards read whatever the flow holds until then.
    LaunchedEffect(Unit) {loadMainPageMetrics(model)}
    // The dialog choice and the expanded menu are remembered, so both reset when the page leaves
    // composition.
    val fabExpanded = remember { mutableStateOf(false) }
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
            FloatingActionButtonMenu(expanded = fabExpanded.value, button = {
                ExtendedFloatingActionButton(
                    text = { Text("Add body metric") },
                    onClick = { fabExpanded.value = true },
                    icon = { Icon(Icons.Default.Add, "Add body metric") }
                )
            }) {
                // One entry per metric; picking one opens its log dialog
                bodyMetricConfigs.forEach { config ->
                    FloatingActionButtonMenuItem(
                        onClick = {
                            fabExpanded.value = false
                            selectedConfig.value = config
                        },
                        text = { Text(config.name) },
                        icon = { Icon(Icons.Default.Add, null) }
                    )
                }
            }
        }
    ) {
        // One lazy item per metric; every card gets the whole metrics snapshot and picks its own
        // value by config.
        bodyMetricConfigs.forEach { config ->
            item {
                HealthMetricCard(
                    metrics = state.value,
                    config = config,
                    onClick = { stack.navigate(Screen.MetricDetail(config.name)) }
                )
            }
        }
    }
}
