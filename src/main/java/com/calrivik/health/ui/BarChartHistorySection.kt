package com.calrivik.health.ui

import androidx.compose.material3.ListItem
import androidx.compose.material3.ListItemDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import com.calrivik.library.ui.DashboardSection
import com.calrivik.library.ui.DashboardSectionDivider

/**
 * Composable body shared by two call sites; part picks the branch, 0 for the section wrapper
 * and any other value for the history rows inside it.
 */
class BarChartHistorySection(
    private val data: MetricDashboardData,
    private val part: Byte
) {

    @Composable
    operator fun invoke() {
        when (part.toInt()) {
            0 -> {
                // The section's content is the history list built by the other branch of this class.
                DashboardSection(content = { BarChartHistorySection(data, 1)() })
            }
            else -> {
                val iterator = data.historyItems.iterator()
                var index = 0
                while (iterator.hasNext()) {
                    val historyItem = iterator.next()
                    val nextIndex = index + 1
                    // Every entry after the first is separated from the previous one by a divider.
                    if (index > 0) {
                        DashboardSectionDivider()
                    }
                    // Headline and trailing slots both render the same HistoryItem; part 0
                    // and 1 select which part of it each shows.
                    ListItem(
                        headlineContent = { HistoryItemContent(historyItem, 0)() },
                        trailingContent = { HistoryItemContent(historyItem, 1)() },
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
