/*
 * Builds the body composition dashboard section from one read of the shared metrics state. Each
 * row rounds its nullable reading, or shows "--" when it is absent. It pairs the reading with a
 * unit string and a colour taken from the record type. On tap it builds and runs a
 * DetailsNavigationAction with the back stack and a row-specific number. Dividers sit between
 * rows, with none after the last.
 */
package com.calrivik.health.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.res.stringResource
import com.calrivik.health.R
import com.calrivik.health.Route
import com.calrivik.health.data.RecordType
import com.calrivik.health.ui.components.MetricRow
import com.calrivik.health.ui.components.asIcon
import com.calrivik.health.util.MainPageMetrics
import com.calrivik.library.ui.DashboardSection
import com.calrivik.library.ui.DashboardSectionDivider
import com.calrivik.library.util.NavBackStack

/**
 * Shows the latest body metrics from the shared state, one row per record type, each opening that
 * metric's details when tapped.
 */
class BodyPageContent(private val stack: NavBackStack<Route>, private val state: State<MainPageMetrics>) {
    // Each row opens the details of its metric.
    @Composable fun LazyItemScope.BodySection() {
        // Reading the State here subscribes this composable to it, so the rows recompose when new
        // metrics arrive, and every row uses this one snapshot.
        val metrics = state.value
        DashboardSection(title = stringResource(R.string.section_body_composition), color = HealthColors.Body) {
            // The click lambda creates the action and invokes it at once, so no action is built
            // until the row is tapped.
            MetricRow(stringResource(R.string.label_weight), metrics.weight?.round(1)?.toString() ?: "--", stringResource(R.string.unit_kg), icon = BodyPageIcons.weight.asIcon(), color = colorFor(RecordType.Weight)) { DetailsNavigationAction(stack, 0)() }
            DashboardSectionDivider()
            // Height is multiplied by 100 before rounding to match the centimetre label, e.g. a
            // stored 1.75 becomes 175.0.
            MetricRow(stringResource(R.string.label_height), metrics.height?.let { (it * 100.0).round(1).toString() } ?: "--", stringResource(R.string.unit_cm), icon = BodyPageIcons.height.asIcon(), color = colorFor(RecordType.Height)) { DetailsNavigationAction(stack, 11)() }
            DashboardSectionDivider()
            MetricRow(stringResource(R.string.label_body_fat), metrics.bodyFat?.round(1)?.toString() ?: "--", stringResource(R.string.unit_percent), icon = BodyPageIcons.bodyFat.asIcon(), color = colorFor(RecordType.BodyFat)) { DetailsNavigationAction(stack, 12)() }
            DashboardSectionDivider()
            MetricRow(stringResource(R.string.label_lean_body_mass), metrics.leanBodyMass?.round(1)?.toString() ?: "--", stringResource(R.string.unit_kg), icon = BodyPageIcons.leanBodyMass.asIcon(), color = colorFor(RecordType.LeanBodyMass)) { DetailsNavigationAction(stack, 13)() }
            DashboardSectionDivider()
            MetricRow(stringResource(R.string.label_bone_mass), metrics.boneMass?.round(1)?.toString() ?: "--", stringResource(R.string.unit_kg), icon = BodyPageIcons.boneMass.asIcon(), color = colorFor(RecordType.BoneMass)) { DetailsNavigationAction(stack, 14)() }
            DashboardSectionDivider()
            // This row follows the same pattern as the rows above, and no divider follows it
            // because it is the last row.
            MetricRow(stringResource(R.string.label_body_water_mass), metrics.bodyWaterMass?.round(1)?.toString() ?: "--", stringResource(R.string.unit_kg), icon = BodyPageIcons.bodyWaterMass.asIcon(), color = colorFor(RecordType.BodyWaterMass)) { DetailsNavigationAction(stack, 15)() }
        }
    }
}
