package com.calrivik.health.ui

import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.focus.toAndroidFocusDirection
import androidx.compose.ui.platform.AndroidComposeView
import androidx.compose.ui.platform.Api31Impl

/**
 * Plays the system focus-change sound on the view for a focus move; moves with no Android focus
 * direction stay silent.
 */
class FocusSoundPlayer(private val view: AndroidComposeView) : (FocusDirection, Boolean) -> Unit {
    override fun invoke(direction: FocusDirection, initialFocus: Boolean) {
        val fDirection = direction.toAndroidFocusDirection()
        if (fDirection != null) {
            val sKey = Api31Impl.getConstantForFocusDirection(fDirection, initialFocus)
            view.playSoundEffect(sKey)
        }
    }
}
