/*
 * Gives one tab index action three uses by mode: mode 0 selects tab 0, mode 1 returns the current
 * index unchanged, and any other mode selects tab 1.
 */
package com.calrivik.health.ui

import androidx.compose.runtime.MutableIntState

class TabIndexAction(@JvmField val state: MutableIntState, @JvmField val mode: Byte) : Function0<Any?> {
    override fun invoke(): Any? {
        return when (mode.toInt()) {
            0 -> {
                state.intValue = 0
                Unit
            }
            1 -> {
                state.intValue
            }
            else -> {
                state.intValue = 1
                Unit
            }
        }
    }
}
