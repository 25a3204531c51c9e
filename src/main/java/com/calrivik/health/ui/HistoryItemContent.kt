/*
 * Renders one history entry in Compose as either its label or its value row, depending on the part
 * byte. The value row may start with a check icon when the goal is met. It then formats the value
 * and any secondary value through one remembered formatter and adds the unit through string
 * resources.
 */
package com.calrivik.health.ui

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.calrivik.health.R
import com.calrivik.library.ui.IconCheck

/**
 * Draws one part of a bar chart detail entry, chosen by part.
 */
class HistoryItemContent(
    private val item: HistoryItem,
    private val part: Byte
) {
    // part 0 draws the item's label; any other value draws its value row
    @Composable
    operator fun invoke() {
        when (part) {
            0.toByte() -> {
                Text(
                    style = MaterialTheme.typography.bodyLarge,
                    text = item.label
                )
            }

            else -> {
                Row(
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    if (item.isGoalMet) {
                        IconCheck()
                        // The spacer is 16.dp / 4 = 4.dp wide and appears only together with the
                        // icon.
                        Spacer(modifier = Modifier.width(16.dp / 4))
                    }
                    val value = item.value
                    val secondaryValue = item.secondaryValue
                    // Keyed on item, so the formatter lambda is created again only when item
                    // changes.
                    val format = remember(item) { { it: Double -> formatValue(item, it) } }
                    // When secondaryValue is non-null, both values go through the slash format
                    // resource; otherwise only value is formatted.
                    val valueText = if (secondaryValue != null) {
                        stringResource(
                            R.string.slash_value_format,
                            format(value),
                            format(secondaryValue)
                        )
                    } else format(value)
                    // The unit is always added after the text, with or without a secondary value.
                    Text(
                        style = MaterialTheme.typography.bodyLarge,
                        text = stringResource(R.string.value_unit_space_format, valueText, item.unit)
                    )
                }
            }
        }
    }
}
