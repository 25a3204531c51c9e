/*
 * A click callback that, when invoked, reads amount and the value held in selected, records one
 * entry through the model chosen by kind (0 hydration, 2 body metric, otherwise meal), then calls
 * onDone. A null amount, or a null meal selection, returns early without logging or calling
 * onDone.
 */
package com.calrivik.health.ui

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import com.calrivik.health.util.HealthViewModel
import com.calrivik.health.util.logBodyMetric
import com.calrivik.health.util.HealthViewModel.LogMealTarget.FromIngredient
import com.calrivik.health.util.HealthViewModel.LogMealTarget.FromRecipe
import java.time.Instant

// kind 0 logs hydration in the selected unit, any other kind logs the selected meal
internal class LogClickAction(val amount: Double?, val model: HealthViewModel, val onDone: () -> Unit, val selected: MutableState<Any?>, val kind: Byte):
    Function0<Unit> {
    // kind 2 logs a body metric; the config rides in selected
    constructor(amount: Double?, config: HealthMetricConfig, model: HealthViewModel, onDone: () -> Unit, kind: Byte) :
        this(amount, model, onDone, mutableStateOf<Any?>(config), kind)

    override fun invoke() {
        when (kind) {
            0.toByte() -> {
                // Returning here also skips onDone, so the caller's dialog is not closed.
                val value = amount ?: return
                val instant = Instant.now()
                val unit = selected.value as HydrationUnit
                // Converts to liters before storing; an amount of 2 in a unit whose toLiters is
                // 0.25 gives 0.5.
                val liters = value * unit.toLiters
                model.logHydration(instant, liters)
                onDone()
            }
            2.toByte() -> {
                val value = amount ?: return
                model.logBodyMetric((selected.value as HealthMetricConfig).recordType, value)
                onDone()
            }
            else -> {
                val loggable = selected.value as Loggable?
                if (amount == null || loggable == null) return
                val instant = Instant.now()
                // The when has no else branch, so each Loggable subtype maps to exactly one
                // target.
                val target: HealthViewModel.LogMealTarget = when (loggable) {
                    is Loggable.RecipeWrapper -> FromRecipe(loggable.recipe.id, loggable.recipe.name)
                    is Loggable.IngredientWrapper -> FromIngredient(loggable.ingredient)
                }
                model.logMeal(target, amount, instant)
                onDone()
            }
        }
    }
}
