/*
 * Holds the state and actions shared by the health pages. Click handlers call the non-suspend
 * members, and each one starts its work in viewModelScope. That work is cancelled when the
 * ViewModel is cleared. The repository and the metrics flows are created once per ViewModel and
 * read by the extension functions. sleepRecordForDay is the only member that returns a flow
 * directly.
 */
package com.calrivik.health.util

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import com.calrivik.health.data.HealthRepository
import com.calrivik.health.data.Ingredient
import com.calrivik.health.data.Recipe
import com.calrivik.health.data.Record
import com.calrivik.health.data.RecordType
import com.calrivik.health.data.ServingUnit
import com.calrivik.health.ui.MetricDashboardData
import com.calrivik.health.util.logHydration as storeHydration
import com.calrivik.health.util.updateIngredient as storeIngredient
import java.time.Instant
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import kotlinx.datetime.DateTimeUnit
import kotlinx.datetime.LocalDate
import kotlinx.datetime.TimeZone
import kotlinx.datetime.atStartOfDayIn
import kotlinx.datetime.minus
import kotlinx.datetime.plus

/**
 * State and actions shared by every page; its parts live in the HealthViewModelXxx.kt extension
 * files. The non-suspend members are the forms that clicks call: each launches its suspend part.
 */
class HealthViewModel(application: Application) : AndroidViewModel(application) {
    val repository = HealthRepository.get(application)

    /**
     * Starts with all fifteen metrics null. Pages read it only through the read-only
     * mainPageMetrics view.
     */
    val _mainPageMetrics = MutableStateFlow(
        MainPageMetrics(null, null, null, null, null, null, null, null, null, null, null, null, null, null, null)
    )
    val mainPageMetrics: StateFlow<MainPageMetrics> = _mainPageMetrics.asStateFlow()

    val _barChartData = MutableStateFlow<MetricDashboardData?>(null)

    sealed interface LogMealTarget {
        data class FromRecipe(val recipeId: String, val name: String) : LogMealTarget
        data class FromIngredient(val ingredient: Ingredient) : LogMealTarget
    }

    data class RecipeEditLoad(val name: String, val ingredients: List<RecipeIngredientLoad>)

    data class RecipeIngredientLoad(val ingredient: Ingredient, val unit: ServingUnit, val quantity: Double)

    data class IngredientSearchResults(val remote: List<FoodSearchAPI.SearchResult>, val local: List<Ingredient>)

    fun logMeal(target: LogMealTarget, amount: Double, time: Instant) {
        /**
         * Time comes before amount here, so this calls the other logMeal and not this member.
         * Swapping the arguments would make it call itself.
         */
        viewModelScope.launch { logMeal(target, time, amount) }
    }

    fun logHydration(time: Instant, liters: Double) {
        // The import alias makes this reach the top-level logHydration. Without the alias, the
        // call would go to this member again.
        viewModelScope.launch { storeHydration(time, liters) }
    }

    fun updateIngredient(ingredient: Ingredient) {
        // Aliased for the same reason as storeHydration.
        viewModelScope.launch { storeIngredient(ingredient) }
    }

    fun deleteRecipe(recipe: Recipe) {
        viewModelScope.launch { repository.deleteRecipe(recipe) }
    }

    fun saveRecipe(existingRecipeId: String?, name: String, items: List<RecipeIngredientLoad>, onComplete: () -> Unit) {
        viewModelScope.launch { SaveRecipeJob(existingRecipeId, this@HealthViewModel, name, items, onComplete).run() }
    }

    /** The last sleep record that ends on [day], or null when there is none. */
    fun sleepRecordForDay(day: LocalDate): Flow<Record?> {
        val zone = TimeZone.currentSystemDefault()
        val dayStart = day.atStartOfDayIn(zone)
        val dayEnd = day.plus(1, DateTimeUnit.DAY).atStartOfDayIn(zone)
        // The query starts a day before [day] so that a sleep begun the previous evening is
        // fetched. The filter keeps records ending at or after [day]'s midnight. A sleep from
        // 23:00 to 07:00 is kept, and one ending at 22:00 the evening before is dropped. The
        // latest end wins, and the result is null when nothing is left.
        return repository.getAllInRange(RecordType.Sleep, day.minus(1, DateTimeUnit.DAY).atStartOfDayIn(zone), dayEnd)
            .map { records -> records.filter { it.endTime.toEpochMilli() >= dayStart.toEpochMilliseconds() }.maxByOrNull { it.endTime } }
    }
}
