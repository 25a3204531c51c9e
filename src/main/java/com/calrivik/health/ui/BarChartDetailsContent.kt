/*
 * Renders the detail screen for one health metric: a period tab row, a previous/next date stepper
 * with a period label, a summary header, the chart and a scrolling history list. Tab and date are
 * hoisted MutableState objects that are read and written through delegates, so a tap on a tab or
 * an arrow recomposes this content and the tab indicator, which reads the same tab state. The
 * chart data arrives already computed in details. This code only chooses the label, the goal
 * scaling and the chart type from the selected tab and the config.
 */
package com.calrivik.health.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowLeft
import androidx.compose.material.icons.filled.KeyboardArrowRight
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.SecondaryTabRow
import androidx.compose.material3.Tab
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import com.calrivik.health.R
import com.calrivik.health.util.MetricDetailsUiState
import com.calrivik.library.ui.EmptyState
import com.calrivik.library.util.DateNameStyle
import com.calrivik.library.util.displayString
import com.calrivik.library.util.localizedMonthNames
import kotlinx.datetime.DateTimeUnit
import kotlinx.datetime.LocalDate
import kotlinx.datetime.minus
import kotlinx.datetime.number
import kotlinx.datetime.plus

/**
 * The caller owns selectedTab and selectedDate, and it passes periodUnit separately from the tab
 * index, so the arrows step by whatever unit the caller pairs with the current tab.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun BarChartDetailsContent(
    padding: PaddingValues,
    config: HealthMetricConfig,
    details: MetricDashboardData,
    selectedTab: MutableIntState,
    subTabList: List<String>,
    selectedDate: MutableState<LocalDate>,
    periodUnit: DateTimeUnit.DateBased,
    uiState: MetricDetailsUiState,
) {
    // These are delegated properties: assigning selectedSubTab or baseDate writes straight into
    // the caller's state objects.
    var selectedSubTab by selectedTab
    var baseDate by selectedDate
    val isLineChart = config.isLineChart
    val dailyGoal = config.dailyGoal

                    // Only the top inset is applied here; the bottom and end insets are applied
                    // later as content padding of the history list.
                    Column(Modifier.padding(top = padding.calculateTopPadding()).fillMaxSize()) {
                        // Heart rate gets no tab row, so for it selectedSubTab keeps whatever
                        // value the caller supplied, and that value still drives the label and
                        // goal below.
                        if (config != HealthMetricConfig.HEART_RATE) {
                            val color = colorFor(config)
                            SecondaryTabRow(
                                selectedTabIndex = selectedSubTab,
                                indicator = {
                                    BarChartDetailsTabIndicator(color, selectedTab)
                                }
                            ) {
                                // Tab positions follow the order of subTabList, and a tap stores
                                // that index. The selected title is drawn bold in the metric color
                                // and the others in onSurfaceVariant.
                                subTabList.forEachIndexed { index, title ->
                                    Tab(
                                        selected = (selectedSubTab == index),
                                        onClick = { selectedSubTab = index },
                                        text = {
                                            Text(
                                                title,
                                                color = if (selectedSubTab == index) color else MaterialTheme.colorScheme.onSurfaceVariant,
                                                fontWeight = if (selectedSubTab == index) FontWeight.Bold else FontWeight.Normal
                                            )
                                        }
                                    )
                                }
                            }
                        }

                        Column(
                            modifier = Modifier
                                .padding(horizontal = 16.dp)
                                .padding(top = 16.dp),
                            horizontalAlignment = Alignment.Start
                        ) {
                            // Tab index: 0 = day, 1 = week, 2 = month, otherwise year
                            val dateLabel = when (selectedSubTab) {
                                0 -> baseDate.displayString()
                                1 -> {
                                    // Weeks start on Sunday
                                    val startOfWeek =
                                        baseDate.minus((baseDate.dayOfWeek.ordinal + 1) % 7, DateTimeUnit.DAY)
                                    // Adding 6 days to the start gives an inclusive seven-day
                                    // range ending on Saturday.
                                    val endOfWeek = startOfWeek
                                        .plus(6, DateTimeUnit.DAY)

                                    stringResource(
                                        R.string.week_range,
                                        startOfWeek.displayString(),
                                        endOfWeek.displayString()
                                    )
                                }
                                // month.number is 1-based, so March (3) reads index 2 of the
                                // localized month name list.
                                2 -> stringResource(
                                    R.string.month_year_format,
                                    localizedMonthNames(DateNameStyle.FULL)[baseDate.month.number - 1],
                                    baseDate.year
                                )
                                else -> baseDate.year.toString()
                            }

                            Row(
                                modifier = Modifier.fillMaxWidth(),
                                verticalAlignment = Alignment.CenterVertically,
                                horizontalArrangement = Arrangement.Center
                            ) {
                                // Stepping back has no lower bound.
                                IconButton(onClick = { baseDate = baseDate.minus(1, periodUnit) }) {
                                    Icon(Icons.Default.KeyboardArrowLeft, contentDescription = null)
                                }

                                Text(
                                    dateLabel,
                                    style = MaterialTheme.typography.titleMedium,
                                    modifier = Modifier.widthIn(min = 2.dp),
                                    textAlign = TextAlign.Center
                                )

                                // This is computed once per composition, so the same value both
                                // gates the forward button and is assigned when it is tapped.
                                val nextDate = baseDate.plus(1, periodUnit)

                                // Forward stays enabled only while the next date is not after
                                // uiState.today, so the stepper cannot move into the future.
                                IconButton(onClick = { baseDate = nextDate }, enabled = nextDate <= uiState.today) {
                                    Icon(Icons.Default.KeyboardArrowRight, contentDescription = null)
                                }
                            }

                            Spacer(Modifier.height(16.dp))

                            val chartData = details.chartData
                            val dailyAverage = details.dailyAverage
                            val secondaryDailyAverage = details.secondaryAverage
                            val actualRange = details.primaryRange

                            // A period counts as having data when at least one chart point has a
                            // non-null value; empty or all-null chartData hides the header and
                            // shows the empty state.
                            val hasData = chartData.any { it.second != null }


                            // Scale the daily goal to the bar size of the selected period
                            val chartGoal = if (isLineChart) dailyGoal else when (selectedSubTab) {
                                // With a daily goal of 10000, the day tab gives about 416.67 and
                                // the year tab (3) gives 300000, while week and month keep 10000.
                                // Line charts skip this scaling entirely.
                                0 -> dailyGoal / 24.0
                                3 -> dailyGoal * 30.0
                                else -> dailyGoal
                            }

                            if (hasData) {
                                // Keying remember on config keeps the same formatter lambda across
                                // recompositions until the metric changes.
                                val format: (Double) -> String = remember(config) { { formatValue(config, it) } }

                                val label = when {
                                    // Heart rate is checked first, so it always shows a min–max
                                    // range; if the range is missing, both ends format as 0.0.
                                    config == HealthMetricConfig.HEART_RATE -> {
                                        val min = format(actualRange?.start ?: 0.0)
                                        val max = format(actualRange?.endInclusive ?: 0.0)
                                        stringResource(R.string.dash_value_format, min, max)
                                    }

                                    // Dual-series metrics show primary/secondary averages only
                                    // when a secondary average exists. Otherwise they fall through
                                    // to the primary average alone.
                                    secondaryDailyAverage != null && config.isDualSeries -> {
                                        val secondary = format(secondaryDailyAverage)
                                        stringResource(
                                            R.string.slash_value_format,
                                            format(dailyAverage),
                                            secondary
                                        )
                                    }

                                    else -> format(dailyAverage)
                                }

                                // The day tab and line charts show the plain unit; the other bar
                                // tabs label the value as a per-day average.
                                val subLabel = if (selectedSubTab == 0 || isLineChart) {
                                    stringResource(R.string.unit_only_format, config.unit)
                                } else {
                                    stringResource(R.string.unit_per_day_avg_format, config.unit)
                                }

                                ChartHeader(config, label, subLabel)
                            }

                            Spacer(Modifier.height(16.dp))

                            if (!hasData) {
                                EmptyState(
                                    message = stringResource(R.string.no_data_available),
                                    modifier = Modifier
                                        .fillMaxWidth()
                                        .height(180.dp)
                                )
                            } else if (isLineChart) {
                                // In this branch chartGoal equals dailyGoal, because isLineChart
                                // bypasses scaling, so the ratio is 1 and the secondary goal
                                // passes through unchanged.
                                val scaledSecondaryGoal = config.secondaryGoal?.let {
                                    (chartGoal / dailyGoal) * it
                                }
                                val lineColor = colorFor(config)
                                // The secondary series reuses the metric color at 60 percent
                                // opacity so the two lines can be told apart.
                                val secondaryColor =
                                    colorFor(config).copy(alpha = 0.6f)
                                GenericLineChart(
                                    primaryData = details.chartData,
                                    secondaryData = details.secondaryChartData,
                                    primaryGoal = chartGoal,
                                    secondaryGoal = scaledSecondaryGoal,
                                    lineColor = lineColor,
                                    secondaryColor = secondaryColor,
                                    gridColor = MaterialTheme.colorScheme.outline,
                                )
                            } else {
                                // Null values become 0.0, so periods without data draw as
                                // zero-height bars. fixedBarCount takes the slot count from
                                // totalBarCount rather than from the size of the data.
                                GenericBarChart(
                                    data = details.chartData.map { it.first to (it.second ?: 0.0) },
                                    fixedBarCount = details.totalBarCount,
                                    fixedGoal = chartGoal,
                                    activeColor = colorFor(config),
                                    goalColor = MaterialTheme.colorScheme.outline
                                )
                            }
                            Spacer(Modifier.height(16.dp))
                        }
                        // weight(1f) gives the history list whatever height is left in the outer
                        // Column after the tabs, header and chart.
                        LazyColumn(
                            Modifier
                                .weight(1f)
                                .fillMaxWidth(),
                            contentPadding = PaddingValues(
                                start = 0.dp,
                                end = padding.calculateRightPadding(LayoutDirection.Ltr),
                                bottom = padding.calculateBottomPadding() + 24.dp
                            ),
                            content = {
                                item { BarChartHistorySection(details, 0)() }
                            },
                        )
                    }

}
