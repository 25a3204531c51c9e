/*
 * Holds the arguments for one of two composable calls in shared untyped fields, so one object can
 * later render a ring legend item or the main navigation. Each constructor fixes kind and the
 * field layout, and invoke reads kind to choose the call.
 */
package com.calrivik.health.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.navigation3.runtime.NavEntry

import com.calrivik.health.Route
import com.calrivik.library.util.NavBackStack
import com.calrivik.library.util.MainNavigation

// Recompose callback: kind 0 redraws a ring legend item, kind 1 redraws the main navigation.
class RingLegendOrNavigationContent {
    val kind: Byte
    /**
     * Packed color bits, read back as a Color through toULong in both branches.
     */
    val colorBits: Long
    val first: Any
    val second: Any
    val third: Any

    constructor(colorBits: Long, first: String, second: String, third: String, flags: Int) {
        kind = 0
        this.colorBits = colorBits
        this.first = first
        this.second = second
        this.third = third
    }

    /**
     * The casts hold only because kind matches the constructor that filled the fields.
     */
    @Suppress("UNCHECKED_CAST")
    @Composable
    operator fun invoke() {
        when (this.kind) {
            0.toByte() -> {
                RingLegendItem(
                    Color(colorBits.toULong()),
                    first as String,
                    second as String,
                    third as String
                )
            }
            else -> {
                // Any non-zero kind lands here, and only the second constructor sets one, namely
                // 1.
                MainNavigation(
                    first as NavBackStack<Route>,
                    second as @Composable () -> Unit,
                    Color(colorBits.toULong()),
                    third as (Route) -> NavEntry<Route>
                )
            }
        }
    }

    /**
     * Fields are filled in the order the else branch casts them: stack, content, then entry
     * provider.
     */
    constructor(stack: NavBackStack<Route>, content: @Composable () -> Unit, colorBits: Long, entryProvider: Function1<*, *>, flags: Int) {
        kind = 1
        first = stack
        second = content
        this.colorBits = colorBits
        third = entryProvider
    }
}
