/*
 * Lays out today's activity rings as one row: a 140 dp square holding the three-ring drawing, then
 * a column of three legend entries. The progress fractions feed only the drawing, and the Long
 * totals feed only the legend text. Nothing here derives one from the other, so the caller must
 * keep them in step.
 */
package com.calrivik.health.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.calrivik.health.R
import com.calrivik.health.ui.components.ActivityRingsTrio

internal class TodayRingsRowContent(
    private val stepsProgress: Float,
    private val activeCaloriesProgress: Float,
    private val mindfulnessProgress: Float,
    private val steps: Long,
    private val activeCalories: Long,
    private val mindfulMinutes: Long
) {
    @Composable
    operator fun invoke() {
        // Spaces the ring box and the legend 20 dp apart and centers them vertically, so the
        // legend sits level with the middle of the rings.
        Row(Modifier.fillMaxWidth().padding(16.dp), Arrangement.spacedBy(20.dp), Alignment.CenterVertically) {
            Box(Modifier.size(140.dp), Alignment.Center) {
                // Progress values go in steps, calories, mindfulness order, matching the order of
                // the legend entries below.
                ActivityRingsTrio(
                    stepsProgress,
                    activeCaloriesProgress,
                    mindfulnessProgress,
                    Modifier.size(140.dp)
                )
            }
            Column(verticalArrangement = Arrangement.spacedBy(10.dp), horizontalAlignment = Alignment.Start) {
                // Totals are shown via Long.toString, so 12345 steps reads "12345", with no
                // grouping separators or locale formatting.
                RingLegendItem(
                    HealthColors.Activity,
                    stringResource(R.string.label_steps),
                    steps.toString(),
                    stringResource(R.string.unit_steps)
                )
                RingLegendItem(
                    HealthColors.Nutrition,
                    stringResource(R.string.label_active),
                    activeCalories.toString(),
                    stringResource(R.string.unit_cal)
                )
                RingLegendItem(
                    HealthColors.Sleep,
                    stringResource(R.string.label_mindfulness),
                    mindfulMinutes.toString(),
                    stringResource(R.string.unit_min)
                )
            }
        }
    }
}
