package com.calrivik.health.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.Updater
import com.calrivik.health.util.HealthViewModel

/**
 * Restart lambda that re-invokes IngredientSearchDialog with the same arguments when its scope is
 * invalidated.
 */
class RecipeManagementPageLambda24(@JvmField val model: HealthViewModel, @JvmField val visible: Boolean, @JvmField val onDismiss: Function0<Unit>, @JvmField val onSelect: Function1<Any?, Unit>, @JvmField val changedFlags: Int, @JvmField val defaultsFlags: Int) : Function2<Composer, Int, Unit> {
    override fun invoke(p1: Composer, p2: Int) {
        // Bit 0 is forced on so the restarted call always runs instead of being skipped.
        TodayPageKt.IngredientSearchDialog(model, visible, onDismiss, onSelect, p1, Updater.updateChangedFlags(changedFlags or 1), defaultsFlags)
    }
}
