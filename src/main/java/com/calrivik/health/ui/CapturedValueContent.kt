/*
 * Renders one of several composable bodies from a single object, choosing the body by the byte tag
 * and casting the stored value to the type that body needs. Callers pair a tag with a matching
 * value, then call the instance like a composable function, optionally passing padding. Tags 0, 9,
 * 10, 11 and 12 each expect their own type, and any other tag expects a String. A tag paired with
 * the wrong value fails at the cast.
 */
package com.calrivik.health.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.calrivik.health.R
import com.calrivik.health.data.Record
import com.calrivik.health.data.SleepData
import com.calrivik.health.util.HealthViewModel
import com.calrivik.health.util.TodayUiState
import com.calrivik.library.ui.EmptyState
import com.calrivik.library.ui.IconAdd

// Several small composables share this class: contentId picks the body, captured holds the captured value.
class CapturedValueContent(@JvmField val captured: Any?, @JvmField val contentId: Byte) {

    /**
     * Padding defaults to zero on every side, and only the workout list under tag 9 reads it.
     */
    @Composable
    operator fun invoke(padding: PaddingValues = PaddingValues()) {
        when (this.contentId) {
            0.toByte() -> {
                val state = this.captured as TodayUiState
                ActivityRingsHero(state.steps, state.activeCalories, state.mindfulnessMinutes)
            }
            9.toByte() -> {
                @Suppress("UNCHECKED_CAST")
                val workouts = this.captured as State<List<Record>>
                // Reading value during composition subscribes to the State, so the body recomposes
                // when the list changes between empty and non-empty.
                if (workouts.value.isEmpty()) {
                    val text = stringResource(R.string.no_workouts)
                    EmptyState(text, Modifier.fillMaxSize().padding(padding))
                } else {
                    // Top padding moves the list itself down, while bottom padding goes into
                    // contentPadding so items scroll under it; a 56dp bottom inset becomes 80dp of
                    // space after the last item.
                    val listModifier = Modifier.fillMaxSize().padding(top = padding.calculateTopPadding())
                    val contentPadding = PaddingValues(start = 16.dp, end = 16.dp, bottom = padding.calculateBottomPadding() + 24.dp)
                    LazyColumn(listModifier, contentPadding = contentPadding, verticalArrangement = Arrangement.spacedBy(16.dp)) {
                        // No key is given, so items are tracked by their position in the list.
                        items(workouts.value) { workout -> WorkoutItem(workout) }
                    }
                }
            }
            // Emits an icon, an 8dp gap and a message as siblings, so the caller's layout decides
            // how they line up.
            10.toByte() -> {
                val ingredientCount = this.captured as MutableIntState
                IconAdd()
                Spacer(Modifier.width(8.dp))
                // A count of zero picks create_your_first_recipe, and any other count picks
                // add_your_first_ingredient.
                val messageRes = if (ingredientCount.intValue == 0) R.string.create_your_first_recipe else R.string.add_your_first_ingredient
                val text = stringResource(messageRes)
                Text(text)
            }
            11.toByte() -> {
                val viewModel = this.captured as HealthViewModel
                FoodDatabaseCard(viewModel, Modifier.padding(vertical = 8.dp))
            }
            12.toByte() -> {
                val data = this.captured as SleepData
                SleepStageBreakdown(data)
            }
            else -> {
                val label = this.captured as String
                Text(label)
            }
        }
    }
}
