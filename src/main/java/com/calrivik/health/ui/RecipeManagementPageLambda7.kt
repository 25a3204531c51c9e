package com.calrivik.health.ui

import androidx.compose.foundation.lazy.LazyListIntervalContent
import androidx.compose.runtime.`Latch$await$2$2`
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.internal.ComposableLambdaImpl
import com.calrivik.health.data.Ingredient
import com.calrivik.health.data.ServingUnit
import kotlin.time.`InstantKt$$ExternalSyntheticLambda0`
import kotlin.uuid.ExperimentalUuidApi
import kotlin.uuid.Uuid

/**
 * Shared lambda: kind 0 handles a picked ingredient, any other kind fills the editor's ingredient list.
 */
class RecipeManagementPageLambda7(
    @JvmField val firstState: MutableState<*>,
    @JvmField val secondState: MutableState<*>,
    @JvmField val thirdState: MutableState<*>,
    kind: Byte,
) : Function1<Any?, Any?> {
    @JvmField val classId: Byte = kind

    @OptIn(ExperimentalUuidApi::class)
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any? {
        val kind = classId
        val thirdState = this.thirdState
        val secondState = this.secondState
        val firstState = this.firstState
        when (kind.toInt()) {
            0 -> {
                val ingredient = p1 as Ingredient
                (firstState as MutableState<Any?>).value = false
                // Each pick gets a fresh random serving id, so picking the same ingredient twice
                // gives two different serving units.
                val servingId = Uuid.random().toString()
                val ingredientId = ingredient.id
                val servingUnit = ServingUnit(servingId, ingredientId)
                (secondState as MutableState<Any?>).value = RecipeIngredientData(ingredient, servingUnit, 100.0)
                (thirdState as MutableState<Any?>).value = true
                return Unit
            }
            else -> {
                val content = p1 as LazyListIntervalContent
                // In this kind the first state holds the list and is also handed to the row
                // content, so rows can replace it.
                val ingredientList = firstState.value as List<*>
                val keyOf = `InstantKt$$ExternalSyntheticLambda0`(10.toByte())
                val size = ingredientList.size
                val key = `Latch$await$2$2`(keyOf, ingredientList, 10.toByte())
                val contentType = RecipesListItemsDefault3(ingredientList, 5.toByte())
                val itemContent = RecipesListItemsDefault4(ingredientList, secondState, thirdState, firstState)
                // Rows are keyed by the key function, so edits keep a row's state with its item
                // and not with its position.
                content.items(size, key, contentType, ComposableLambdaImpl(802480018, true, itemContent))
                return Unit
            }
        }
    }
}
