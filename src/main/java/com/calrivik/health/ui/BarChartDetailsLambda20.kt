package com.calrivik.health.ui

import androidx.compose.material3.ListItem
import androidx.compose.material3.ListItemDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import com.calrivik.library.ui.DashboardSection
import com.calrivik.library.ui.DashboardSectionDivider

/**
 * Composable body shared by two call sites; classId picks the branch, 0 for the section wrapper
 * and any other value for the history rows inside it.
 */
class BarChartDetailsLambda20(
    private val data: MetricDashboardData,
    private val classId: Byte
) {

    @Composable
    operator fun invoke() {
        when (classId.toInt()) {
            0 -> {
                // The section's content is the history list built by the other branch of this lambda.
                DashboardSection(content = { BarChartDetailsLambda20(data, 1)() })
            }
            else -> {
                val iterator = data.historyItems.iterator()
                var index = 0
                while (iterator.hasNext()) {
                    val next = iterator.next()
                    val nextIndex = index + 1
                    val historyItem = next
                    // Every entry after the first is separated from the previous one by a divider.
                    if (index > 0) {
                        DashboardSectionDivider()
                    }
                    // Headline and trailing slots both render the same HistoryItem; classId 0
                    // and 1 select which part of it each shows.
                    ListItem(
                        headlineContent = { BarChartDetailsLambda(historyItem, 0)() },
                        trailingContent = { BarChartDetailsLambda(historyItem, 1)() },
                        colors = ListItemDefaults.colors(containerColor = Color.Transparent)
                    )

                    // Advanced only at the end so the divider test above sees the index of the
                    // current entry, 0 for the first.
                    index = nextIndex
                }
            }
        }
    }
}
