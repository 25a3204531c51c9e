package com.calrivik.health.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ExperimentalMaterial3ExpressiveApi
import androidx.compose.material3.ExposedDropdownMenu
import androidx.compose.material3.ExposedDropdownMenuAnchorType
import androidx.compose.material3.ExposedDropdownMenuBoxScope
import androidx.compose.material3.ExposedDropdownMenuDefaults
import androidx.compose.material3.FloatingActionButtonMenuScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.calrivik.library.ui.FloatingActionButtonMenuItem

// Menu bodies of the body page, selected by kind; the meaning of the two states depends on the branch.
class BodyPageMenu(
    val firstState: MutableState<Any>,
    val secondState: MutableState<Any>,
    val kind: Byte,
) {
    // kind 0: one FAB menu item per body metric; firstState is the menu's expanded flag and
    // secondState the picked metric.
    @OptIn(ExperimentalMaterial3ExpressiveApi::class)
    @Composable
    fun FloatingActionButtonMenuScope.invokeFabMenu() {
        for (metric in bodyMetricConfigs) {
            FloatingActionButtonMenuItem(
                onClick = { PickOrConfirmAction(metric, firstState, secondState, 0)() },
                text = { BodyMetricLabel(metric, 0)() },
                icon = { BodyMetricLabel(metric, 4)() }
            )
        }
    }

    // kind 1: the hydration-unit anchor row and its menu; firstState is the expanded flag and
    // secondState the picked HydrationUnit.
    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    fun ExposedDropdownMenuBoxScope.invokeUnitMenu() {
        Row(
            Modifier.menuAnchor(ExposedDropdownMenuAnchorType.PrimaryNotEditable)
                .clickable { firstState.value = !(firstState.value as Boolean) }
                .padding(end = 8.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(stringResource((secondState.value as HydrationUnit).displayName), style = MaterialTheme.typography.bodyMedium)
            ExposedDropdownMenuDefaults.TrailingIcon(firstState.value as Boolean)
        }
        // The menu is a sibling of the row, not a child.
        val expanded = firstState.value as Boolean
        ExposedDropdownMenu(expanded, onDismissRequest = { firstState.value = false }) {
            with(BodyPageMenu(secondState, firstState, 2)) { invokeUnitItems() }
        }
    }

    // kind 2: one item per HydrationUnit; here firstState is the picked unit and secondState the
    // expanded flag.
    @Composable
    fun ColumnScope.invokeUnitItems() {
        for (hydrationUnit in HydrationUnit.entries) {
            DropdownMenuItem(
                text = { Text(stringResource(hydrationUnit.displayName)) },
                onClick = { PickOrConfirmAction(hydrationUnit, firstState, secondState, 8)() }
            )
        }
    }
}
