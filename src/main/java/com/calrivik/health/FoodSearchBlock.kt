package com.calrivik.health

import androidx.compose.runtime.MutableState
import com.calrivik.health.data.Ingredient
import com.calrivik.health.util.FoodSearchAPI
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Imports a food of the pack as an ingredient (its pack id, name and nutrients per gram), hands it
 * to [onIngredientSelected] and clears [isFetchingData].
 */
class FoodSearchBlock(
    private val result: FoodSearchAPI.SearchResult,
    private val onIngredientSelected: (Any) -> Unit,
    private val isFetchingData: MutableState<Boolean>
) {
    suspend operator fun invoke() {
        try {
            val nutrition = withContext(Dispatchers.IO) { FoodSearchAPI.nutrition(result) }
            onIngredientSelected(Ingredient(result.id.toString(), result.displayName, null, false, nutrition))
        } finally {
            isFetchingData.value = false
        }
    }
}
