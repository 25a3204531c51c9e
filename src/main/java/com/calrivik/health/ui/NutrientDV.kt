/*
 * Defines each nutrient's daily value in its display unit and draws one nutrient's progress row.
 * Each NutrientDV pairs a daily value with an accessor that scales the stored grams to milligrams
 * or micrograms. nutrientDVs gives the rows in display order. hydrationNutrient is an extra row
 * whose accessor yields 0.0, so callers pass its real total themselves. NutrientProgressRow
 * divides the amount by the daily value and shows the result as text and as a bar capped at full.
 */
package com.calrivik.health.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.calrivik.health.data.NutritionData

/**
 * A nutrient with its daily value (adult, 2000 kcal diet). NutritionData holds grams (calories in
 * kcal), so the accessor converts to the nutrient's display unit.
 */
class NutrientDV(val name: String, val dailyValue: Double, val unit: String, val accessor: (NutritionData) -> Double)

/**
 * Grams to milligrams, e.g. 0.5 g of sodium reads as 500 mg against its 2300 mg daily value.
 */
private const val MG = 1000.0
/**
 * Grams to micrograms, e.g. 0.00001 g of vitamin D reads as 10 µg, half of its 20 µg daily value.
 */
private const val UG = 1000000.0

/**
 * Each accessor must return the same unit as its unit string, because the row divides that value
 * straight by dailyValue. Entries in kcal or g pass through unscaled. List order is the order the
 * breakdown shows.
 */
val nutrientDVs: List<NutrientDV> = listOf(
    NutrientDV("Calories", 2000.0, "kcal") { it.calories },
    NutrientDV("Protein", 50.0, "g") { it.protein },
    NutrientDV("Carbohydrates", 275.0, "g") { it.carbohydrates },
    NutrientDV("Fat", 78.0, "g") { it.fat },
    NutrientDV("Saturated fat", 20.0, "g") { it.saturatedFat },
    NutrientDV("Cholesterol", 300.0, "mg") { it.cholesterol * MG },
    NutrientDV("Sodium", 2300.0, "mg") { it.sodium * MG },
    NutrientDV("Fiber", 28.0, "g") { it.fiber },
    NutrientDV("Sugar", 50.0, "g") { it.sugar },
    NutrientDV("Vitamin A", 900.0, "µg") { it.vitaminA * UG },
    NutrientDV("Vitamin C", 90.0, "mg") { it.vitaminC * MG },
    NutrientDV("Vitamin D", 20.0, "µg") { it.vitaminD * UG },
    NutrientDV("Vitamin E", 15.0, "mg") { it.vitaminE * MG },
    NutrientDV("Vitamin K", 120.0, "µg") { it.vitaminK * UG },
    NutrientDV("Thiamin", 1.2, "mg") { it.thiamin * MG },
    NutrientDV("Riboflavin", 1.3, "mg") { it.riboflavin * MG },
    NutrientDV("Niacin", 16.0, "mg") { it.niacin * MG },
    NutrientDV("Vitamin B6", 1.7, "mg") { it.vitaminB6 * MG },
    NutrientDV("Folate", 400.0, "µg") { it.folate * UG },
    NutrientDV("Vitamin B12", 2.4, "µg") { it.vitaminB12 * UG },
    NutrientDV("Biotin", 30.0, "µg") { it.biotin * UG },
    NutrientDV("Pantothenic acid", 5.0, "mg") { it.pantothenicAcid * MG },
    NutrientDV("Calcium", 1300.0, "mg") { it.calcium * MG },
    NutrientDV("Chloride", 2300.0, "mg") { it.chloride * MG },
    NutrientDV("Chromium", 35.0, "µg") { it.chromium * UG },
    NutrientDV("Copper", 0.9, "mg") { it.copper * MG },
    NutrientDV("Iodine", 150.0, "µg") { it.iodine * UG },
    NutrientDV("Iron", 18.0, "mg") { it.iron * MG },
    NutrientDV("Magnesium", 420.0, "mg") { it.magnesium * MG },
    NutrientDV("Manganese", 2.3, "mg") { it.manganese * MG },
    NutrientDV("Molybdenum", 45.0, "µg") { it.molybdenum * UG },
    NutrientDV("Phosphorus", 1250.0, "mg") { it.phosphorus * MG },
    NutrientDV("Potassium", 4700.0, "mg") { it.potassium * MG },
    NutrientDV("Selenium", 55.0, "µg") { it.selenium * UG },
    NutrientDV("Zinc", 11.0, "mg") { it.zinc * MG },
)

/** Hydration's row in the breakdown; its total comes from the Hydration records, not NutritionData. */
val hydrationNutrient = NutrientDV("Hydration", HealthMetricConfig.HYDRATION.dailyGoal, "L") { 0.0 }

/** One nutrient: its name, the amount against its daily value, and a bar of the share reached. */
@Composable
fun NutrientProgressRow(nutrient: NutrientDV, value: Double) {
    // The share has no upper bound, e.g. 3000 kcal against 2000 gives 1.5, shown as 150% in the
    // text.
    val share = value / nutrient.dailyValue
    Column(Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp), verticalArrangement = Arrangement.spacedBy(4.dp)) {
        Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween) {
            Text(nutrient.name, style = MaterialTheme.typography.bodyMedium)
            // The percent is the share times 100, rounded and then turned into an Int, e.g. 1150
            // mg of sodium against 2300 mg reads 50%.
            Text(
                "${value.round(1)} / ${nutrient.dailyValue.round(1)} ${nutrient.unit} (${(share * 100).round(0).toInt()}%)",
                style = MaterialTheme.typography.bodySmall
            )
        }
        // coerceIn keeps the bar between empty and full, so amounts over the daily value show a
        // full bar and negative amounts an empty one.
        LinearProgressIndicator(
            progress = { share.toFloat().coerceIn(0f, 1f) },
            modifier = Modifier.fillMaxWidth(),
            color = HealthColors.Nutrition
        )
    }
}
