/*
 * Picks which page composable to show from a page code and passes each the same back stack and
 * view model; codes 0 to 6 select a named page.
 */
package com.calrivik.health.ui

import androidx.compose.runtime.Composable
import com.calrivik.health.Route
import com.calrivik.health.util.HealthViewModel
import com.calrivik.library.util.NavBackStack

/**
 * Composable entry point for the page that page numbers; the constructor's changed value is not
 * stored.
 */
class HealthPageContent(
    val backStack: NavBackStack<Route>,
    val viewModel: HealthViewModel,
    changed: Int,
    val page: Byte
) {
    @Composable
    operator fun invoke() {
        // Negative codes and codes above 6 both fall through to TodayPage.
        when (page.toInt()) {
            0 -> BodyPage(backStack, viewModel)
            1 -> ActivityPage(backStack, viewModel)
            2 -> ExerciseDetailsPage(backStack, viewModel)
            3 -> NutritionDetailsPage(backStack, viewModel)
            4 -> NutritionPage(backStack, viewModel)
            5 -> RecipeManagementPage(backStack, viewModel)
            6 -> SleepDetailsPage(backStack, viewModel)
            else -> TodayPage(backStack, viewModel)
        }
    }
}
