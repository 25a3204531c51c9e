package com.calrivik.health.ui

/**
 * What the metric details screen shows for one tab and period: the headline values, the chart
 * series (a null value is a bucket without records), the history rows and the number of buckets.
 */
data class MetricDashboardData(
    val total: Double,
    val dailyAverage: Double,
    val secondaryAverage: Double?,
    val chartData: List<Pair<String, Double?>>,
    val secondaryChartData: List<Pair<String, Double?>>?,
    val primaryRange: ClosedFloatingPointRange<Double>?,
    val historyItems: List<HistoryItem>,
    val totalBarCount: Int,
)
