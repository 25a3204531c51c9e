/*
 * Holds one immutable snapshot of today's activity, hydration and heart-rate readings alongside
 * the page metrics.
 */
package com.calrivik.health.util

data class TodayUiState(
    val steps: Long,
    val activeCalories: Long,
    val mindfulnessMinutes: Long,
    val distanceKm: Double,
    val floors: Double,
    val hydrationMl: Double,
    val heartRateMin: Long,
    val heartRateMax: Long,
    val metrics: MainPageMetrics
)
