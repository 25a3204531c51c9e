/*
 * Renders one of several fixed pieces of Compose content chosen by an integer id: some ids show a
 * single Text label from string resources, one shows a centered message for an empty list, and the
 * rest emit nothing.
 */
package com.calrivik.library.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.calrivik.health.R

class FixedSlotContent(val id: Int) {
    // Case 3 expects a LazyItemScope, every other case a RowScope.
    @Composable
    operator fun invoke(scope: Any) {
        when (this.id) {
            0 -> {}
            1 -> {
                Text(stringResource(R.string.cancel))
            }
            2 -> {
                Text(stringResource(R.string.cancel))
            }
            3 -> {
                // The cast throws ClassCastException if any other kind of scope is passed in.
                with(scope as LazyItemScope) {
                    // fillParentMaxSize sizes the box to the lazy list's viewport, so the
                    // outline-colored message sits in its middle.
                    Box(modifier = Modifier.fillParentMaxSize(), contentAlignment = Alignment.Center) { Text(stringResource(R.string.no_data_available), color = MaterialTheme.colorScheme.outline) }
                }
            }
            4 -> {}
            5 -> {}
            6 -> {
                Text(stringResource(R.string.backup_dialog_ok))
            }
            7 -> {
                Text(stringResource(R.string.link_action_cancel))
            }
            8 -> {}
            9 -> {}
            10 -> {}
            11 -> {}
            else -> {}
        }
    }
}
