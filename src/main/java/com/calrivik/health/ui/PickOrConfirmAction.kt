/*
 * Bundles several picker and dialog handlers into one callback type whose behaviour kind selects.
 * Most kinds store a picked value into one state and clear a menu or dialog flag, while kinds 10
 * and 11 read entered text and pass the result onward.
 */
package com.calrivik.health.ui

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import com.calrivik.health.data.Ingredient
import com.calrivik.health.data.ServingUnit
import com.calrivik.health.util.HealthViewModel
import kotlin.text.toDoubleOrNull

/**
 * One callable that runs a different body depending on kind; first, second and third are cast
 * per branch, so each kind must be built with arguments of the types its branch expects.
 */
class PickOrConfirmAction(
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val kind: Byte,
) : () -> Any? {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? {
        // Every branch only writes state or calls back, so Unit is returned.
        when (kind.toInt()) {
            // Kind 0 clears the flag in second before storing the config in third.
            0 -> {
                val config = first as HealthMetricConfig
                (second as MutableState<Boolean>).value = false
                (third as MutableState<HealthMetricConfig?>).value = config
            }
            // Kinds 8 and 9 swap those positions: value state second, flag third.
            8 -> {
                val value = first as HydrationUnit
                (second as MutableState<HydrationUnit?>).value = value
                (third as MutableState<Boolean>).value = false
            }
            9 -> {
                val value = first as Loggable
                (second as MutableState<Loggable?>).value = value
                (third as MutableState<Boolean>).value = false
            }
            10 -> {
                val quantity = second as State<String>
                val unit = third as State<ServingUnit>
                val onConfirm = first as (Double, ServingUnit) -> Unit
                // Text that does not parse as a number, such as an empty field or "1,5", is passed
                // as 0.0.
                onConfirm(
                    quantity.value.toDoubleOrNull() ?: 0.0,
                    unit.value
                )
            }
            11 -> {
                val model = first as HealthViewModel
                val ingredientState = second as MutableState<Ingredient?>
                val newName = third as State<String>
                // The ingredient state must be non-null here or this throws; clearing it
                // afterwards ends the edit.
                val original = ingredientState.value!!
                val updated = original.copy(
                    customName = newName.value.ifBlank { null }
                )
                model.updateIngredient(updated)
                ingredientState.value = null
            }
            12 -> {
                val unit = first as ServingUnit
                val selectedUnit = second as MutableState<ServingUnit?>
                val showMenu = third as MutableState<Boolean>
                selectedUnit.value = unit
                showMenu.value = false
            }
        }
        // Kinds with no branch, such as 1 to 7, change nothing.
        return Unit
    }
}
