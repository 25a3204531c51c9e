package com.calrivik.health.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.Updater
import androidx.compose.ui.Modifier
import com.calrivik.health.util.HealthViewModel

/** Recomposition entry for the food database card. */
class RecipeManagementPageLambda42(
    @JvmField val model: HealthViewModel,
    @JvmField val modifier: Modifier,
    changed: Int,
    kind: Byte,
) : Function2<Any?, Any?, Any?> {
    /**
     * Both kind branches do the same thing, so any kind value draws the card.
     */
    @JvmField val classId: Byte = kind

    override fun invoke(p1: Any?, p2: Any?): Any? {
        val kind = classId
        val modifier = this.modifier
        val model = this.model
        val composer = p1 as Composer
        when (kind.toInt()) {
            0 -> {
                // The flags for the card are recomputed from 57 rather than taken from the caller,
                // which forces the card to recompose.
                TodayPageKt.FoodDatabaseCard(model, modifier, composer, Updater.updateChangedFlags(57))
                return Unit
            }
            else -> {
                TodayPageKt.FoodDatabaseCard(model, modifier, composer, Updater.updateChangedFlags(57))
                return Unit
            }
        }
    }
}
