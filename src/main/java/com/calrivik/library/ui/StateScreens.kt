/*
 * Lays out a centred column for screens with no data to show; its functions join the Components
 * class shared by files that carry the same JvmName.
 */
@file:JvmName("Components")
@file:JvmMultifileClass

package com.calrivik.library.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

// Shown in place of content that has no data: an optional icon and title, the message, and an
// optional action below it.
@Composable
fun EmptyState(
    message: String,
    modifier: Modifier = Modifier,
    title: String? = null,
    icon: (@Composable () -> Unit)? = null,
    action: (@Composable () -> Unit)? = null
) {
    // The 24 dp padding goes on top of the caller's modifier, and nothing here fills the parent,
    // so the column is only as tall as its children unless that modifier sizes it.
    Column(
        modifier.padding(24.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp, Alignment.CenterVertically),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // A null icon or action adds no child, so the 8 dp gaps fall only between the items
        // actually shown.
        icon?.invoke()
        if (title != null) Text(title, style = MaterialTheme.typography.titleMedium, textAlign = TextAlign.Center)
        Text(
            message,
            color = MaterialTheme.colorScheme.outline,
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.bodyMedium
        )
        action?.invoke()
    }
}
