package com.calrivik.health.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.AccessibilityNew
import androidx.compose.material.icons.filled.Height
import androidx.compose.material.icons.filled.MonitorWeight
import androidx.compose.material.icons.filled.WaterDrop
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.res.stringResource
import com.calrivik.health.R
import com.calrivik.health.data.RecordType
import com.calrivik.health.ui.components.MetricRow
import com.calrivik.health.util.MainPageMetrics
import com.calrivik.library.ui.DashboardSection
import com.calrivik.library.ui.DashboardSectionDivider
import com.calrivik.library.util.NavBackStack

/**
 * Shows the latest body metrics from the shared state, one row per record type, each opening that
 * type's record list when tapped.
 */
class BodyPageContent(private val stack: NavBackStack, private val state: State<MainPageMetrics>) {
    // Each row opens the record list for its type.
    @Composable fun LazyItemScope.BodySection() {
        // Reading state.value here makes the section recompose whenever the metrics are reloaded.
        val st = state.value
        DashboardSection(title = stringResource(R.string.section_body_composition), color = HealthColors.Body) {
            // A missing reading shows "--" rather than a number, and every row is rounded to one
            // decimal place.
            MetricRow(stringResource(R.string.label_weight), st.weight?.round(1)?.toString() ?: "--", stringResource(R.string.unit_kg), icon = { Icon(Icons.Default.MonitorWeight, contentDescription = null) }, color = colorFor(RecordType.Weight)) { stack.push(HealthRoute.RecordList(RecordType.Weight)) }
            DashboardSectionDivider()
            // Height is held in metres but shown in centimetres, so 1.755 becomes 175.5 after
            // scaling by 100 and rounding to one decimal.
            MetricRow(stringResource(R.string.label_height), st.height?.let { (it * 100.0).round(1).toString() } ?: "--", stringResource(R.string.unit_cm), icon = { Icon(Icons.Default.Height, contentDescription = null) }, color = colorFor(RecordType.Height)) { stack.push(HealthRoute.RecordList(RecordType.Height)) }
            DashboardSectionDivider()
            MetricRow(stringResource(R.string.label_body_fat), st.bodyFat?.round(1)?.toString() ?: "--", stringResource(R.string.unit_percent), icon = { Icon(Icons.Default.MonitorWeight, contentDescription = null) }, color = colorFor(RecordType.BodyFat)) { stack.push(HealthRoute.RecordList(RecordType.BodyFat)) }
            DashboardSectionDivider()
            MetricRow(stringResource(R.string.label_lean_body_mass), st.leanBodyMass?.round(1)?.toString() ?: "--", stringResource(R.string.unit_kg), icon = { Icon(Icons.Default.AccessibilityNew, contentDescription = null) }, color = colorFor(RecordType.LeanBodyMass)) { stack.push(HealthRoute.RecordList(RecordType.LeanBodyMass)) }
            DashboardSectionDivider()
            MetricRow(stringResource(R.string.label_bone_mass), st.boneMass?.round(1)?.toString() ?: "--", stringResource(R.string.unit_kg), icon = { Icon(Icons.Default.AccessibilityNew, contentDescription = null) }, color = colorFor(RecordType.BoneMass)) { stack.push(HealthRoute.RecordList(RecordType.BoneMass)) }
            DashboardSectionDivider()
            MetricRow(stringResource(R.string.label_body_water_mass), st.bodyWaterMass?.round(1)?.toString() ?: "--", stringResource(R.string.unit_kg), icon = { Icon(Icons.Default.WaterDrop, contentDescription = null) }, color = colorFor(RecordType.BodyWaterMass)) { stack.push(HealthRoute.RecordList(RecordType.BodyWaterMass)) }
        }
    }
}
