@file:JvmName("Components")
@file:JvmMultifileClass

package com.calrivik.library.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * A titled card of the dashboard pages. The title takes color, or the theme's primary colour when
 * color is null; without a title only the card shows.
 */
@JvmName("DashboardSection")
@Composable
fun DashboardSection(
    modifier: Modifier = Modifier,
    title: String? = null,
    color: Color? = null,
    content: @Composable ColumnScope.() -> Unit
) {
    Column(modifier.fillMaxWidth()) {
        if (title != null) {
            Text(
                title,
                Modifier.padding(start = 4.dp, bottom = 8.dp),
                color = color ?: MaterialTheme.colorScheme.primary,
                fontWeight = FontWeight.SemiBold,
                style = MaterialTheme.typography.titleMedium
            )
        }
        Card(Modifier.fillMaxWidth(), content = content)
    }
}

// A line between the rows of a section, inset by inset on both sides.
@JvmName("DashboardSectionDivider")
@Composable
fun DashboardSectionDivider(inset: Dp = 0.dp) {
    HorizontalDivider(Modifier.padding(horizontal = inset))
}
