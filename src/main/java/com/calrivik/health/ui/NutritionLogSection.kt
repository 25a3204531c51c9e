/*
 * Shows each record logged for the day as one row in a dashboard section, with dividers only
 * between rows. Each row's title and summary text come from the record's type, metadata and
 * values, and ButtonContent gets the view model and the record.
 */
package com.calrivik.health.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp
import com.calrivik.health.data.Record
import com.calrivik.health.data.RecordType
import com.calrivik.health.ui.components.HealthRow
import com.calrivik.health.util.HealthViewModel
import com.calrivik.library.ui.DashboardSection
import com.calrivik.library.ui.DashboardSectionDivider

@Composable
fun NutritionLogSection(allRecords: List<Record>, model: HealthViewModel) {
    DashboardSection(title = "Logged today", color = HealthColors.Nutrition) {
        allRecords.forEachIndexed { index, record ->
            if (index > 0) DashboardSectionDivider(16.dp)
            val nutrition = record.nutritionData
            HealthRow(
                title = record.metadata ?: if (record.type == RecordType.Hydration) "Hydration" else "Meal",
                value = if (record.type == RecordType.Nutrition) {
                    val cal = nutrition?.calories?.round(0)?.toInt() ?: 0
                    // Typed as Number so a missing value falls back to the Int 0, printed as "0g"
                    // rather than "0.0g"; e.g. a null nutritionData gives "0 kcal • 0g P • 0g C •
                    // 0g F".
                    val protein: Number = nutrition?.protein?.round(1) ?: 0
                    val carbs: Number = nutrition?.carbohydrates?.round(1) ?: 0
                    val fat: Number = nutrition?.fat?.round(1) ?: 0
                    "$cal kcal • ${protein}g P • ${carbs}g C • ${fat}g F"
                } else {
                    "${record.value.round(2)} L"
                }
            ) {
                ButtonContent(model, record)
            }
        }
    }
}
