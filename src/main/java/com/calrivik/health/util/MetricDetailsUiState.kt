package com.calrivik.health.util

import com.calrivik.health.ui.HealthMetricConfig
import com.calrivik.health.ui.MetricDashboardData

import kotlinx.datetime.LocalDate

/**
 * View state for the metric details screen.
 * Aggregates the metric's configuration, today's date, and the processed dashboard data.
 */
data class MetricDetailsUiState(
    val config: HealthMetricConfig,
    val today: LocalDate,
    val data: MetricDashboardData
)
