package com.calrivik.health.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp
import com.calrivik.library.ui.DashboardSection
import com.calrivik.library.ui.DashboardSectionDivider

@Composable
fun NutrientBreakdownSection(nutrients: List<Pair<NutrientDV, Double>>) {
    DashboardSection(title = "Nutrient breakdown", color = HealthColors.Nutrition) {
        // Rows follow the order of nutrients, with a divider only between rows.
        nutrients.forEachIndexed { index, (nutrient, value) ->
            if (index > 0) DashboardSectionDivider(16.dp)
            NutrientProgressRow(nutrient, value)
        }
    }
}
