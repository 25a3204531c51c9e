/*
 * Provides dialogs for logging a meal or a hydration amount, along with the types they pick from.
 * LogMealDialog merges repository recipes and ingredients into one Loggable list for
 * MealPickerMenu. LogHydrationDialog pairs a number field with a unit menu over HydrationUnit.
 * Both pass the parsed amount and the selection state to LogConfirmButton, whose LogClickAction
 * writes through the view model. The amount is parsed again on each recomposition, so text that
 * does not parse gives null and keeps the confirm button disabled.
 */
package com.calrivik.health.ui

import androidx.annotation.StringRes
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ExposedDropdownMenuBox
import androidx.compose.material3.IconButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import com.calrivik.health.R
import com.calrivik.health.data.Ingredient
import com.calrivik.health.data.Recipe
import com.calrivik.health.data.Record
import com.calrivik.health.util.HealthViewModel
import com.calrivik.health.util.deleteRecord
import com.calrivik.library.ui.IconDelete

/** What a meal can be logged from: a recipe or an ingredient, shown by name. */
sealed class Loggable {
    /**
     * MealPickerMenu both displays and sorts options by this name.
     */
    abstract val name: String

    class RecipeWrapper(val recipe: Recipe) : Loggable() {
        override val name get() = recipe.name
    }

    class IngredientWrapper(val ingredient: Ingredient) : Loggable() {
        override val name get() = ingredient.displayName
    }
}

/** A unit hydration can be entered in, with how many litres one unit holds. */
enum class HydrationUnit(@StringRes val displayName: Int, val toLiters: Double) {
    /**
     * Each toLiters value is the litres in one unit, and LogClickAction multiplies the entered
     * amount by it. For example, 8 FLUID_OUNCES gives 8 × 0.0295735 ≈ 0.2366 litres.
     */
    MILLILITERS(R.string.unit_ml, 0.001),
    LITERS(R.string.unit_liters, 1.0),
    CUPS(R.string.unit_cups, 0.25),
    FLUID_OUNCES(R.string.unit_fl_oz, 0.0295735),
}

/** Picks a recipe or an ingredient and an amount in grams; an empty amount logs nothing. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun LogMealDialog(model: HealthViewModel, onDismiss: () -> Unit) {
    // remember keeps one Flow per dialog, so recomposition does not start a new query. The list
    // stays empty until the first emission.
    val recipes by remember { model.repository.dao.getAllRecipes() }.collectAsState(emptyList())
    val ingredients by remember { model.repository.dao.getAllIngredients() }.collectAsState(emptyList())
    // Recipes come before ingredients here, but MealPickerMenu sorts by name, so this order never
    // reaches the screen.
    val options = recipes.map { Loggable.RecipeWrapper(it) } + ingredients.map { Loggable.IngredientWrapper(it) }
    // Typed Any? so the same state can be handed to LogConfirmButton. The cast to
    // MutableState<Loggable?> below is unchecked, and the menu only ever stores Loggable values.
    val selected = remember { mutableStateOf<Any?>(null) }
    val expanded = remember { mutableStateOf(false) }
    var amountText by remember { mutableStateOf("") }
    // Example: "150" gives 150.0, while "" or "1,5" gives null, which disables the button.
    val amount = amountText.toDoubleOrNull()
    AlertDialog(
        onDismissRequest = onDismiss,
        title = { Text("Log meal") },
        text = {
            Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
                ExposedDropdownMenuBox(expanded = expanded.value, onExpandedChange = { expanded.value = it }) {
                    with(MealPickerMenu(selected as MutableState<Loggable?>, expanded, options, 0)) { invokeMenuBox() }
                }
                OutlinedTextField(
                    value = amountText,
                    onValueChange = { amountText = it },
                    label = { Text("Amount (g)") },
                    keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number)
                )
            }
        },
        confirmButton = { LogConfirmButton(amount, model, onDismiss, amount != null && selected.value != null, selected, 0).content() },
        dismissButton = { TextButton(onClick = onDismiss) { Text("Cancel") } }
    )
}

/** Takes an amount in a HydrationUnit (the unit menu is BodyPageMenu); an empty amount logs nothing. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun LogHydrationDialog(model: HealthViewModel, onDismiss: () -> Unit) {
    // Starts in millilitres, so a bare 250 logs 250 × 0.001 = 0.25 litres.
    val unit = remember { mutableStateOf<Any>(HydrationUnit.MILLILITERS) }
    // Declared as MutableState<Any>, so the read below casts it to Boolean and would throw if a
    // non-Boolean were stored.
    val expanded = remember { mutableStateOf<Any>(false) }
    var amountText by remember { mutableStateOf("") }
    val amount = amountText.toDoubleOrNull()
    AlertDialog(
        onDismissRequest = onDismiss,
        title = { Text("Log hydration") },
        text = {
            OutlinedTextField(
                value = amountText,
                onValueChange = { amountText = it },
                label = { Text("Amount") },
                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
                trailingIcon = {
                    // The anchor row of BodyPageMenu toggles the menu itself.
                    ExposedDropdownMenuBox(expanded = expanded.value as Boolean, onExpandedChange = {}) {
                        with(BodyPageMenu(expanded, unit, 1)) { invokeUnitMenu() }
                    }
                }
            )
        },
        confirmButton = { LogConfirmButton(amount, model, onDismiss, amount != null, unit as MutableState<Any?>, 1).content() },
        dismissButton = { TextButton(onClick = onDismiss) { Text("Cancel") } }
    )
}

/** A logged entry's action: deletes it. */
@Composable
fun ButtonContent(model: HealthViewModel, record: Record) {
    // Each tap deletes the record at once; this composable adds no confirmation step.
    IconButton(onClick = { model.deleteRecord(record) }) { IconDelete() }
}
