package com.calrivik.health.util

import androidx.lifecycle.viewModelScope
import com.calrivik.health.data.Record
import com.calrivik.health.data.RecordType
import com.calrivik.health.ui.TodayPageFlowMap
import java.time.Instant as JavaInstant
import kotlin.time.Clock
import kotlin.time.Instant
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import kotlinx.datetime.DateTimeUnit
import kotlinx.datetime.TimeZone
import kotlinx.datetime.atStartOfDayIn
import kotlinx.datetime.isoDayNumber
import kotlinx.datetime.minus
import kotlinx.datetime.plus
import kotlinx.datetime.todayIn

/** Start of today and of tomorrow in the system zone. */
private fun todayRange(): Pair<Instant, Instant> {
    val zone = TimeZone.currentSystemDefault()
    val today = Clock.System.todayIn(zone)
    return today.atStartOfDayIn(zone) to today.plus(1, DateTimeUnit.DAY).atStartOfDayIn(zone)
}

/** Start of this week (weeks start on Sunday, as in the charts) and of tomorrow. */
private fun weekRange(): Pair<Instant, Instant> {
    val zone = TimeZone.currentSystemDefault()
    val today = Clock.System.todayIn(zone)
    val startOfWeek = today.minus(today.dayOfWeek.isoDayNumber % 7, DateTimeUnit.DAY)
    return startOfWeek.atStartOfDayIn(zone) to today.plus(1, DateTimeUnit.DAY).atStartOfDayIn(zone)
}

private fun HealthViewModel.sum(type: RecordType, range: Pair<Instant, Instant>): Flow<Double> =
    repository.dao.sumInRange(type, range.first, range.second)

private fun HealthViewModel.records(type: RecordType, range: Pair<Instant, Instant>): Flow<List<Record>> =
    repository.getAllInRange(type, range.first, range.second)

/**
 * Brings the range's records of the types from Health Connect into the local store, one type after
 * another; a read that fails (e.g. a permission withdrawn) leaves that type's local records as
 * they are. The pages' flows read the local store, so they update as the records arrive.
 */
private suspend fun sync(types: List<RecordType>, range: Pair<Instant, Instant>) {
    for (type in types) runCatching { HealthAPI.sync(type, range.first, range.second) }
}

/** Today's records (week: this week's) of the Today and Activity pages' types. */
suspend fun HealthViewModel.syncActivity(week: Boolean) = sync(
    listOf(RecordType.Steps, RecordType.CaloriesActive, RecordType.Mindfulness, RecordType.Distance, RecordType.Floors,
        RecordType.Elevation, RecordType.Wheelchair, RecordType.Exercise, RecordType.Hydration, RecordType.HeartRate),
    if (week) weekRange() else todayRange()
)

/** A day's meals and drinks, for the nutrition pages. */
suspend fun HealthViewModel.syncNutrition(start: Instant, end: Instant) =
    sync(listOf(RecordType.Nutrition, RecordType.Hydration), start to end)

/** Minutes covered by the records of a type, e.g. mindfulness sessions or workouts. */
private fun HealthViewModel.minutes(type: RecordType, range: Pair<Instant, Instant>): Flow<Double> =
    records(type, range)
        .map { records -> records.sumOf { (it.endTime.toEpochMilli() - it.startTime.toEpochMilli()) / 60000.0 } }

@Suppress("UNCHECKED_CAST")
private fun Flow<*>.asLong(variant: Int): Flow<Long> = TodayPageFlowMap(this, variant.toByte()) as Flow<Long>

/** Today's values for the Today page: sums since midnight, heart rate range and the latest readings. */
fun HealthViewModel.todayUiState(): Flow<TodayUiState> {
    val day = todayRange()
    val heartRates = records(RecordType.HeartRate, day)
    val rings = combine(
        sum(RecordType.Steps, day).asLong(0),
        sum(RecordType.CaloriesActive, day).asLong(1),
        minutes(RecordType.Mindfulness, day).asLong(2)
    ) { steps, active, mindful -> Triple(steps, active, mindful) }
    val heartRange = combine(
        heartRates.map { list -> list.minOfOrNull { it.value } }.asLong(5),
        heartRates.map { list -> list.maxOfOrNull { it.value } }.asLong(6)
    ) { min, max -> min to max }
    return combine(
        rings, sum(RecordType.Distance, day), sum(RecordType.Floors, day), sum(RecordType.Hydration, day),
        combine(heartRange, mainPageMetrics) { range, metrics -> range to metrics }
    ) { (steps, active, mindful), distance, floors, liters, (range, metrics) ->
        TodayUiState(steps, active, mindful, distance, floors, liters * 1000.0, range.first, range.second, metrics)
    }
}

/**
 * The Activity page values over a range (today, or this week): steps, active calories, distance,
 * floors, elevation, wheelchair pushes and exercise minutes.
 */
fun HealthViewModel.activityTotals(week: Boolean): List<Flow<Number>> {
    val range = if (week) weekRange() else todayRange()
    return listOf(
        sum(RecordType.Steps, range).asLong(3),
        sum(RecordType.CaloriesActive, range).asLong(4),
        sum(RecordType.Distance, range),
        sum(RecordType.Floors, range),
        sum(RecordType.Elevation, range),
        sum(RecordType.Wheelchair, range).asLong(7),
        minutes(RecordType.Exercise, range).asLong(0)
    )
}

/** Exercise sessions of the last 30 days, newest first. */
fun HealthViewModel.recentWorkouts(): Flow<List<Record>> {
    val end = todayRange().second
    val range = end.minus(kotlin.time.Duration.parse("31d")) to end
    return records(RecordType.Exercise, range).onStart { sync(listOf(RecordType.Exercise), range) }
        .map { list -> list.sortedByDescending { it.startTime } }
}

/** Stores a body metric value, writes it to Health Connect and reloads the page metrics. */
fun HealthViewModel.logBodyMetric(type: RecordType, value: Double) {
    viewModelScope.launch { logMealOfType(type, JavaInstant.now(), value) }
}

/** Brings last night's sleep (it may have begun yesterday) from Health Connect into the local store. */
suspend fun HealthViewModel.syncLastNight() {
    val today = todayRange()
    sync(listOf(RecordType.Sleep), today.first.minus(kotlin.time.Duration.parse("1d")) to today.second)
}
