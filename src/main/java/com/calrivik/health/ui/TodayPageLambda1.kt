package com.calrivik.health.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.navigation3.runtime.NavEntry

import com.calrivik.health.Route
import com.calrivik.library.util.NavBackStack
import com.calrivik.library.util.MainNavigation

// Recompose callback: classId 0 redraws a ring legend item, classId 1 redraws the main navigation.
class TodayPageLambda1 {
    /**
     * Set only by the constructors: 0 means first, second and third hold Strings; 1 means a back
     * stack, a composable lambda and a function.
     */
    val classId: Byte
    val longValue: Long
    val first: Any
    val second: Any
    val third: Any

    constructor(longValue: Long, first: String, second: String, third: String, flags: Int) {
        classId = 0
        this.longValue = longValue
        this.first = first
        this.second = second
        this.third = third
    }

    /**
     * The casts hold only because classId matches the constructor that filled the fields.
     */
    @Suppress("UNCHECKED_CAST")
    @Composable
    operator fun invoke() {
        when (this.classId) {
            0.toByte() -> {
                RingLegendItem(
                    Color(longValue.toULong()),
                    first as String,
                    second as String,
                    third as String
                )
            }
            else -> {
                MainNavigation(
                    first as NavBackStack<Route>,
                    second as @Composable () -> Unit,
                    Color(longValue.toULong()),
                    third as (Route) -> NavEntry<Route>
                )
            }
        }
    }

    constructor(stack: NavBackStack<Route>, impl: @Composable () -> Unit, longValue: Long, function: Function1<*, *>, flags: Int) {
        classId = 1
        first = stack
        second = impl
        this.longValue = longValue
        third = function
    }
}
