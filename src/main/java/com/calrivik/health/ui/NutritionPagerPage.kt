/*
 * Turns a pager page index into a calendar day and starts a Health Connect sync for that day. It
 * observes the stored nutrition and hydration records and their totals as flows keyed to the day's
 * start and end instants. The results feed a lazy column of a summary header, an optional record
 * log and a nutrient breakdown.
 */
package com.calrivik.health.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.pager.PagerScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.calrivik.health.data.NutritionData
import com.calrivik.health.data.RecordType
import com.calrivik.health.util.HealthViewModel
import com.calrivik.health.util.sumInRange
import com.calrivik.health.util.sumNutritionInRange
import com.calrivik.health.util.syncNutrition
import kotlinx.datetime.DateTimeUnit
import kotlinx.datetime.LocalDate
import kotlinx.datetime.TimeZone
import kotlinx.datetime.atStartOfDayIn
import kotlinx.datetime.minus
import kotlinx.datetime.plus

// Page content for the day pager; the last page (999) is the given date.
fun NutritionPagerPage(date: LocalDate, zone: TimeZone, nutrients: List<NutrientDV>, padding: PaddingValues, model: HealthViewModel): @Composable PagerScope.(Int) -> Unit = { page ->
    val repository = model.repository

    val day = date.minus(999 - page, DateTimeUnit.DAY)
    val startInstant = day.atStartOfDayIn(zone)
    val endInstant = day.plus(1, DateTimeUnit.DAY).atStartOfDayIn(zone)
    // The day's meals and drinks come from Health Connect into the local store.
    LaunchedEffect(startInstant) { model.syncNutrition(startInstant, endInstant) }

    val records by remember(startInstant, endInstant) {
        // Keying remember on the window keeps one flow per day and re-queries only when the day
        // changes; the empty list shows until the store emits.
        repository.getAllInRange(RecordType.Nutrition, startInstant, endInstant)
    }.collectAsState(emptyList())

    val hydration by remember(startInstant, endInstant) {
        repository.getAllInRange(RecordType.Hydration, startInstant, endInstant)
    }.collectAsState(emptyList())

    val totalNutrition by remember(startInstant, endInstant) {
        // Totals start at an empty NutritionData() until the view model's flow emits.
        model.sumNutritionInRange(startInstant, endInstant)
    }.collectAsState(NutritionData())

    val totalHydration by remember(startInstant, endInstant) {
        model.sumInRange(RecordType.Hydration, startInstant, endInstant)
    }.collectAsState(0.0)

    // Combine records for the log, newest first
    val allRecords = (records + hydration).sortedWith(SortComparator(1))

    val detailList = nutrients.filter { !listOf("Protein", "Carbohydrates", "Fat").contains(it.name) }.map {
        // Protein, carbohydrates and fat are dropped by name, and the rest read their values from
        // the totals. Hydration is appended, so it is always the last breakdown row.
        it to it.accessor(totalNutrition)
    } + (hydrationNutrient to totalHydration)

    LazyColumn(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.spacedBy(16.dp),
        contentPadding = PaddingValues(
            top = padding.calculateTopPadding() + 8.dp,
            bottom = padding.calculateBottomPadding() + 24.dp
        )
    ) {
        item {
            // Page 997, for example, gives a day two days before date; both are passed.
            NutritionSummaryHeader(day, date)
        }

        // The log is left out when the day has no nutrition or hydration records.
        if (allRecords.isNotEmpty()) {
            item {
                NutritionLogSection(allRecords, model)
            }
        }

        item {
            NutrientBreakdownSection(detailList)
        }
    }
}
