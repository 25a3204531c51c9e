/*
 * Holds a view model, a modifier and a kind byte, and when invoked inside composition draws the
 * food database card with that model and modifier.
 */
package com.calrivik.health.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.calrivik.health.util.HealthViewModel

/** Recomposition entry for the food database card. */
class FoodDatabaseCardContent(
    @JvmField val model: HealthViewModel,
    @JvmField val modifier: Modifier,
    changed: Int,
    kind: Byte,
) {
    @JvmField val kind: Byte = kind

    @Composable
    operator fun invoke() {
        // Both branches make the same call, so the kind value does not change what is drawn.
        when (kind.toInt()) {
            0 -> {
                FoodDatabaseCard(model, modifier)
            }
            else -> {
                FoodDatabaseCard(model, modifier)
            }
        }
    }
}
