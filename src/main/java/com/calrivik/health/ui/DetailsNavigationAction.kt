/*
 * Turns a destination code into one navigation step on the shared back stack, used as a
 * no-argument callback. Codes 0 to 15 each push one route, and any other code removes the top
 * entry instead, doing nothing when the stack is empty.
 */
package com.calrivik.health.ui

import com.calrivik.health.Route
import com.calrivik.library.util.NavBackStack

/**
 * Navigation actions; destination picks which route is pushed.
 */
class DetailsNavigationAction(
    val backStack: NavBackStack<Route>,
    val destination: Byte
) : () -> Unit {
    override fun invoke() {
        // The Byte is widened to Int, so negative codes fall to the else branch and act as back.
        when (destination.toInt()) {
            0 -> backStack.add(Route.BarChartDetails(HealthMetricConfig.WEIGHT))
            1 -> backStack.add(Route.BarChartDetails(HealthMetricConfig.STEPS))
            2 -> backStack.add(Route.BarChartDetails(HealthMetricConfig.ACTIVE_CALORIES))
            3 -> backStack.add(Route.BarChartDetails(HealthMetricConfig.DISTANCE))
            4 -> backStack.add(Route.BarChartDetails(HealthMetricConfig.FLOORS))
            5 -> backStack.add(Route.BarChartDetails(HealthMetricConfig.ELEVATION))
            6 -> backStack.add(Route.BarChartDetails(HealthMetricConfig.WHEELCHAIR_PUSHES))
            // Code 7 is the only one that pushes a route without a metric config.
            7 -> backStack.add(Route.ExerciseDetails)
            // Codes 8, 9 and 10 push the same configs as 1, 2 and 3, so two codes reach each of
            // those screens.
            8 -> backStack.add(Route.BarChartDetails(HealthMetricConfig.STEPS))
            9 -> backStack.add(Route.BarChartDetails(HealthMetricConfig.ACTIVE_CALORIES))
            10 -> backStack.add(Route.BarChartDetails(HealthMetricConfig.DISTANCE))
            11 -> backStack.add(Route.BarChartDetails(HealthMetricConfig.HEIGHT))
            12 -> backStack.add(Route.BarChartDetails(HealthMetricConfig.BODY_FAT))
            13 -> backStack.add(Route.BarChartDetails(HealthMetricConfig.LEAN_BODY_MASS))
            14 -> backStack.add(Route.BarChartDetails(HealthMetricConfig.BONE_MASS))
            15 -> backStack.add(Route.BarChartDetails(HealthMetricConfig.BODY_WATER_MASS))
            else -> if (backStack.backend.isNotEmpty()) backStack.backend.removeAt(backStack.backend.size - 1)
        }
    }
}
