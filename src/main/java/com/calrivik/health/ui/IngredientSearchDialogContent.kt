/*
 * Holds the dialog's model, visibility flag and two callbacks, and passes them straight to
 * IngredientSearchDialog when invoked in composition.
 */
package com.calrivik.health.ui

import androidx.compose.runtime.Composable
import com.calrivik.health.util.HealthViewModel

class IngredientSearchDialogContent(@JvmField val model: HealthViewModel, @JvmField val visible: Boolean, @JvmField val onDismiss: Function0<Unit>, @JvmField val onSelect: Function1<Any, Unit>, @JvmField val changedFlags: Int, @JvmField val defaultsFlags: Int) {
    @Composable
    operator fun invoke() {
        IngredientSearchDialog(model, visible, onDismiss, onSelect)
    }
}
