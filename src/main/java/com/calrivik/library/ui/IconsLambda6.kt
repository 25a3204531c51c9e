package com.calrivik.library.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier

/**
 * changed becomes the recomposition flags with bit 1 forced on; changed1 is passed as the defaults
 * mask.
 */
class IconsLambda6(
    modifier: Modifier,
    tint: Long,
    changed: Int,
    changed1: Int,
    caseId: Byte
) : Function2<Any?, Any?, Any?> {
    // Selects which of the merged lambda bodies runs.
    @JvmField val caseId: Byte = caseId
    @JvmField val modifier: Modifier = modifier
    @JvmField val tint: Long = tint
    @JvmField val changed: Int = changed
    @JvmField val changed1: Int = changed1

    override fun invoke(p1: Any?, p2: Any?): Any? {
        // Every branch does the same casts and flag update, and only the icon function differs.
        when (caseId.toInt()) {
            0 -> {
                val composer = p1 as Composer
                p2 as Int
                val updatedFlags = updateChangedFlags(changed or 1)
                IconsKt.IconFavorite_iJQMabo(modifier, tint, composer, updatedFlags, changed1)
            }
            1 -> {
                val composer = p1 as Composer
                p2 as Int
                val updatedFlags = updateChangedFlags(changed or 1)
                IconsKt.IconBodySystem_iJQMabo(modifier, tint, composer, updatedFlags, changed1)
            }
            2 -> {
                val composer = p1 as Composer
                p2 as Int
                val updatedFlags = updateChangedFlags(changed or 1)
                IconsKt.IconFire_iJQMabo(modifier, tint, composer, updatedFlags, changed1)
            }
            else -> {
                val composer = p1 as Composer
                p2 as Int
                val updatedFlags = updateChangedFlags(changed or 1)
                IconsKt.IconDirectionsWalk_iJQMabo(modifier, tint, composer, updatedFlags, changed1)
            }
        }
        return Unit
    }
}
