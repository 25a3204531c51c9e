package com.calrivik.health.util

import androidx.lifecycle.viewModelScope
import com.calrivik.health.data.NutritionData
import com.calrivik.health.data.Record
import com.calrivik.health.data.RecordType
import kotlin.time.Instant
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

/** The 41 nutrients of the Nutrition records in [start, end], summed; all zero when there are none. */
fun HealthViewModel.sumNutritionInRange(start: Instant, end: Instant): Flow<NutritionData> =
    repository.dao.sumNutritionInRange(start, end)

/** The total of a type's records in [start, end]: calories for Nutrition, the values otherwise. */
fun HealthViewModel.sumInRange(type: RecordType, start: Instant, end: Instant): Flow<Double> =
    repository.dao.sumInRange(type, start, end)

/**
 * The nutrition of [quantity] grams of a recipe: its ingredients' per-gram nutrition times their
 * grams in the recipe, scaled from the recipe's total weight to [quantity].
 */
suspend fun HealthViewModel.computeRecipeNutrition(recipeId: String, quantity: Double): NutritionData {
    val items = loadRecipeForEdit(recipeId)?.ingredients.orEmpty()
    val recipeGrams = items.sumOf { it.quantity * it.unit.grams }
    if (recipeGrams <= 0.0) return NutritionData()
    return items.fold(NutritionData()) { sum, item ->
        sum.plusScaled(item.ingredient.nutritionData, item.quantity * item.unit.grams * quantity / recipeGrams)
    }
}

/** Removes a logged entry from the local store and from Health Connect. */
fun HealthViewModel.deleteRecord(record: Record) {
    viewModelScope.launch {
        repository.dao.deleteRecord(record)
        HealthAPI.deleteHealthRecord(record)
    }
}

// Positional, in the order of NutritionData's 41-value constructor.
private fun NutritionData.plusScaled(o: NutritionData, f: Double) = NutritionData(
    protein + o.protein * f,
    carbohydrates + o.carbohydrates * f,
    fat + o.fat * f,
    fiber + o.fiber * f,
    sugar + o.sugar * f,
    sodium + o.sodium * f,
    biotin + o.biotin * f,
    caffeine + o.caffeine * f,
    calcium + o.calcium * f,
    chloride + o.chloride * f,
    cholesterol + o.cholesterol * f,
    chromium + o.chromium * f,
    copper + o.copper * f,
    folate + o.folate * f,
    folicAcid + o.folicAcid * f,
    iodine + o.iodine * f,
    iron + o.iron * f,
    magnesium + o.magnesium * f,
    manganese + o.manganese * f,
    molybdenum + o.molybdenum * f,
    monounsaturatedFat + o.monounsaturatedFat * f,
    niacin + o.niacin * f,
    pantothenicAcid + o.pantothenicAcid * f,
    phosphorus + o.phosphorus * f,
    polyunsaturatedFat + o.polyunsaturatedFat * f,
    potassium + o.potassium * f,
    riboflavin + o.riboflavin * f,
    saturatedFat + o.saturatedFat * f,
    selenium + o.selenium * f,
    thiamin + o.thiamin * f,
    transFat + o.transFat * f,
    unsaturatedFat + o.unsaturatedFat * f,
    vitaminA + o.vitaminA * f,
    vitaminB12 + o.vitaminB12 * f,
    vitaminB6 + o.vitaminB6 * f,
    vitaminC + o.vitaminC * f,
    vitaminD + o.vitaminD * f,
    vitaminE + o.vitaminE * f,
    vitaminK + o.vitaminK * f,
    zinc + o.zinc * f,
    calories + o.calories * f
)
