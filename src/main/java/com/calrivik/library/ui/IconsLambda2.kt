package com.calrivik.library.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier

/**
 * Merged icon bodies; caseId picks which icon to draw with the captured modifier and tint.
 */
class IconsLambda2 : Function2<Any?, Any?, Any?> {
    // Selects which of the merged lambda bodies runs.
    @JvmField val caseId: Byte
    @JvmField val modifier: Modifier
    @JvmField val tint: Long
    @JvmField val changed: Int

    constructor(modifier: Modifier, tint: Long, changed: Int, caseId: Byte) {
        this.caseId = caseId
        this.modifier = modifier
        this.tint = tint
        this.changed = changed
    }

    /**
     * Here the defaults mask is stored in changed, and the changed argument is dropped.
     */
    constructor(modifier: Modifier, tint: Long, changed: Int, defaults: Int, caseId: Byte) {
        this.caseId = caseId
        this.modifier = modifier
        this.tint = tint
        this.changed = defaults
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        val composer = p1 as Composer
        p2 as Int
        when (caseId.toInt()) {
            // Setting bit 1 on the stored flags forces recomposition while keeping the other
            // stored bits.
            0 -> IconsKt.IconLocationOn_iJQMabo(modifier, tint, composer, updateChangedFlags(changed or 1))
            1 -> {
                val updatedFlags = updateChangedFlags(1)
                // For these cases, changed holds the defaults mask and is passed as the last
                // argument; the call flags are a fixed 1.
                IconsKt.IconAdd_iJQMabo(modifier, tint, composer, updatedFlags, changed)
            }
            2 -> {
                val updatedFlags = updateChangedFlags(1)
                IconsKt.IconDelete_iJQMabo(modifier, tint, composer, updatedFlags, changed)
            }
            3 -> {
                val updatedFlags = updateChangedFlags(1)
                IconsKt.IconClose_iJQMabo(modifier, tint, composer, updatedFlags, changed)
            }
            4 -> {
                val updatedFlags = updateChangedFlags(1)
                IconsKt.IconArrowForward_iJQMabo(modifier, tint, composer, updatedFlags, changed)
            }
            else -> IconsKt.IconBedtime_iJQMabo(modifier, tint, composer, updateChangedFlags(changed or 1))
        }
        return Unit
    }
}
