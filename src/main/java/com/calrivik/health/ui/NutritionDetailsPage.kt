/*
 * Builds the nutrition screens: a day pager with a floating log menu, a full breakdown of today's
 * totals, and a day label. NutritionDetailsPage keeps the open-dialog kind in state, and the menu
 * items set it. The dialog closes by resetting that state to null. NutritionPage reads today's
 * summed nutrition and hydration from view model flows and starts a sync for the same range. It
 * then lists every nutrient against its daily value. NutritionSummaryHeader names a day relative
 * to an anchor date.
 */
package com.calrivik.health.ui

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material3.ExperimentalMaterial3ExpressiveApi
import androidx.compose.material3.ExtendedFloatingActionButton
import androidx.compose.material3.FloatingActionButtonMenu
import androidx.compose.material3.FloatingActionButtonMenuItem
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.calrivik.health.Route
import com.calrivik.health.data.NutritionData
import com.calrivik.health.data.RecordType
import com.calrivik.health.util.HealthViewModel
import com.calrivik.health.util.sumInRange
import com.calrivik.health.util.sumNutritionInRange
import com.calrivik.health.util.syncNutrition
import com.calrivik.library.ui.AppScaffold
import com.calrivik.library.util.NavBackStack
import com.calrivik.library.util.displayString
import kotlin.time.Clock
import kotlinx.datetime.DateTimeUnit
import kotlinx.datetime.LocalDate
import kotlinx.datetime.TimeZone
import kotlinx.datetime.atStartOfDayIn
import kotlinx.datetime.minus
import kotlinx.datetime.plus
import kotlinx.datetime.todayIn

/** The nutrition day pager (Route.NutritionDetails): today last, earlier days to the left. */
@OptIn(ExperimentalMaterial3ExpressiveApi::class)
@Composable
fun NutritionDetailsPage(backStack: NavBackStack<Route>, viewModel: HealthViewModel) {
    val zone = TimeZone.currentSystemDefault()
    // Today is fixed when the page first composes, so the pager's anchor stays the same past
    // midnight while the page remains in composition.
    val today = remember { Clock.System.todayIn(zone) }
    // 1000 pages with page 999 first, so the pager opens on its last page and up to 999 pages lie
    // to the left.
    val pagerState = rememberPagerState(initialPage = 999) { 1000 }
    // Controls whether the floating menu shows its items; the main button toggles it.
    val fabExpanded = remember { mutableStateOf(false) }
    // The open log dialog by LogDialogContent's kind (0 meal, 1 hydration), or null.
    val dialogKind = remember { mutableStateOf<Byte?>(null) }

    // The dialog is composed only while a kind is set, and its close callback sets the kind back
    // to null, which removes it.
    dialogKind.value?.let { LogDialogContent(viewModel, { dialogKind.value = null }, 0, it).content() }

    AppScaffold(
        title = "Nutrition",
        stack = backStack,
        actions = {
            TextButton(onClick = { backStack.add(Route.NutritionFullBreakdown) }) { Text("Breakdown") }
            TextButton(onClick = { backStack.add(Route.RecipeManagement) }) { Text("Recipes") }
        },
        floatingActionButton = {
            FloatingActionButtonMenu(expanded = fabExpanded.value, button = {
                ExtendedFloatingActionButton(
                    text = { Text("Log") },
                    onClick = { fabExpanded.value = !fabExpanded.value },
                    icon = { Icon(Icons.Default.Add, null) }
                )
            }) {
                // The list index becomes the dialog kind: 0 for the meal log and 1 for the
                // hydration log, so reordering these labels changes which dialog each item opens.
                listOf("Log meal", "Log hydration").forEachIndexed { kind, label ->
                    FloatingActionButtonMenuItem(
                        onClick = {
                            fabExpanded.value = false
                            dialogKind.value = kind.toByte()
                        },
                        text = { Text(label) },
                        icon = { Icon(Icons.Default.Add, null) }
                    )
                }
            }
        }
    ) { padding ->
        HorizontalPager(state = pagerState, pageContent = NutritionPagerPage(today, zone, nutrientDVs, padding, viewModel))
    }
}

/** The full breakdown (Route.NutritionFullBreakdown): today's totals against every daily value. */
@Composable
fun NutritionPage(backStack: NavBackStack<Route>, viewModel: HealthViewModel) {
    val zone = TimeZone.currentSystemDefault()
    val today = remember { Clock.System.todayIn(zone) }
    // The day runs from its start to the next day's start in the system zone, so a day of 23 or 25
    // hours is still covered whole.
    val start = today.atStartOfDayIn(zone)
    val end = today.plus(1, DateTimeUnit.DAY).atStartOfDayIn(zone)
    // Keyed on start, so the flow is built once per day rather than on every recomposition.
    // NutritionData() is shown until the first sum arrives.
    val total by remember(start) { viewModel.sumNutritionInRange(start, end) }.collectAsState(NutritionData())
    // Hydration is summed from its own records, with 0.0 shown until the first value arrives.
    val hydration by remember(start) { viewModel.sumInRange(RecordType.Hydration, start, end) }.collectAsState(0.0)
    // The sync runs once when the page enters and again only if start changes.
    LaunchedEffect(start) { viewModel.syncNutrition(start, end) }

    AppScaffold(title = "Nutrient breakdown", stack = backStack) { padding ->
        LazyColumn(contentPadding = PaddingValues(top = padding.calculateTopPadding() + 8.dp, bottom = padding.calculateBottomPadding() + 24.dp)) {
            // Both dates are today, so the header always reads Today here.
            item { NutritionSummaryHeader(today, today) }
            // Each nutrient is paired with its converted amount from the total. The hydration row
            // is appended last with its separately summed value, since its accessor yields 0.0.
            item { NutrientBreakdownSection(nutrientDVs.map { it to it.accessor(total) } + (hydrationNutrient to hydration)) }
        }
    }
}

/** Names the page's day relative to the pager's anchor date: Today, Yesterday, or the date. */
@Composable
fun NutritionSummaryHeader(day: LocalDate, anchorDate: LocalDate) {
    // The day is compared by equality, e.g. with the anchor on the 10th, the 9th reads Yesterday
    // and the 8th shows its date string.
    val label = when (day) {
        anchorDate -> "Today"
        anchorDate.minus(1, DateTimeUnit.DAY) -> "Yesterday"
        else -> day.displayString()
    }
    Text(label, style = MaterialTheme.typography.headlineSmall, modifier = Modifier.padding(horizontal = 16.dp))
}
