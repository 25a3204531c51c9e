@file:JvmName("Components")
@file:JvmMultifileClass

package com.calrivik.library.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

/**
 * Full screen shown while the app lacks its permissions: icon, title, rationale and one button
 * that asks for them. A null modifier stands for the plain Modifier.
 */
@Composable
fun PermissionWall(
    title: String,
    buttonText: String,
    onClick: () -> Unit,
    modifier: Modifier?,
    rationale: String,
    icon: @Composable () -> Unit
) {
    Column(
        modifier = (modifier ?: Modifier).fillMaxSize().padding(24.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp, Alignment.CenterVertically),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        icon()
        Text(title, style = MaterialTheme.typography.headlineSmall, textAlign = TextAlign.Center)
        Text(rationale, style = MaterialTheme.typography.bodyMedium, textAlign = TextAlign.Center)
        Button(onClick = onClick) { Text(buttonText) }
    }
}
