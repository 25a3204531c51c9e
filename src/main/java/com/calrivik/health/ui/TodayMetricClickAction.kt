package com.calrivik.health.ui

import com.calrivik.health.Route
import com.calrivik.library.util.NavBackStack

// Click action on the Today page: destination 0 pushes the sleep details route, the others open a health metric.
class TodayMetricClickAction(val backStack: NavBackStack<Route>, val destination: Byte) : () -> Unit {
    override fun invoke() {
        // Only destination 0 navigates; 1 through 7 open fixed metrics, and any other value falls
        // through to hydration.
        when (this.destination) {
            0.toByte() -> {
                backStack.backend.add(Route.SleepDetails)
            }
            1.toByte() -> backStack.openMetric(HealthMetricConfig.HEART_RATE)
            2.toByte() -> backStack.openMetric(HealthMetricConfig.BLOOD_PRESSURE)
            3.toByte() -> backStack.openMetric(HealthMetricConfig.OXYGEN_SATURATION)
            4.toByte() -> backStack.openMetric(HealthMetricConfig.RESTING_HEART_RATE)
            5.toByte() -> backStack.openMetric(HealthMetricConfig.STEPS)
            6.toByte() -> backStack.openMetric(HealthMetricConfig.DISTANCE)
            7.toByte() -> backStack.openMetric(HealthMetricConfig.FLOORS)
            else -> backStack.openMetric(HealthMetricConfig.HYDRATION)
        }
    }
}

/** Opens the details page of a metric on top of the back stack. */
fun NavBackStack<Route>.openMetric(config: HealthMetricConfig) = add(Route.BarChartDetails(config))
