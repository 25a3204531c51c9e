package com.calrivik.health.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import com.calrivik.health.util.HealthViewModel
import com.calrivik.library.util.NavBackStack

/**
 * Composable entry point for one page, picked by classId; the constructor's changed value is not
 * stored.
 */
class BodyPageLambda3(
    val backStack: NavBackStack,
    val viewModel: HealthViewModel,
    changed: Int,
    val classId: Byte
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        when (classId.toInt()) {
            // The fixed 65 flag, not the incoming changed value, is passed to every page.
            0 -> BodyPage(backStack, viewModel, composer, updateChangedFlags(65))
            1 -> ActivityPage(backStack, viewModel, composer, updateChangedFlags(65))
            2 -> ExerciseDetailsPage(backStack, viewModel, composer, updateChangedFlags(65))
            3 -> NutritionDetailsPage(backStack, viewModel, composer, updateChangedFlags(65))
            4 -> NutritionPage(backStack, viewModel, composer, updateChangedFlags(65))
            5 -> RecipeManagementPage(backStack, viewModel, composer, updateChangedFlags(65))
            6 -> SleepDetailsPage(backStack, viewModel, composer, updateChangedFlags(65))
            else -> TodayPage(backStack, viewModel, composer, updateChangedFlags(65))
        }
    }
}
