package com.calrivik.health.ui

import com.calrivik.health.Route
import com.calrivik.library.util.NavBackStack

// Click action on the Today page: classId 0 pushes the sleep details route, the others open a health metric.
class TodayPageLambda0(val reference: NavBackStack<Route>, val classId: Byte) : () -> Unit {
    override fun invoke() {
        // Only classId 0 navigates; 1 through 7 open fixed metrics, and any other value falls
        // through to hydration.
        when (this.classId) {
            0.toByte() -> {
                val backStack = reference
                backStack.backend.add(Route.SleepDetails)
            }
            1.toByte() -> reference.openMetric(HealthMetricConfig.HEART_RATE)
            2.toByte() -> reference.openMetric(HealthMetricConfig.BLOOD_PRESSURE)
            3.toByte() -> reference.openMetric(HealthMetricConfig.OXYGEN_SATURATION)
            4.toByte() -> reference.openMetric(HealthMetricConfig.RESTING_HEART_RATE)
            5.toByte() -> reference.openMetric(HealthMetricConfig.STEPS)
            6.toByte() -> reference.openMetric(HealthMetricConfig.DISTANCE)
            7.toByte() -> reference.openMetric(HealthMetricConfig.FLOORS)
            else -> reference.openMetric(HealthMetricConfig.HYDRATION)
        }
    }
}

/** Opens the details page of a metric on top of the back stack. */
fun NavBackStack<Route>.openMetric(config: HealthMetricConfig) = add(Route.BarChartDetails(config))
