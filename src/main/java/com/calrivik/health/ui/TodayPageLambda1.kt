package com.calrivik.health.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.Updater
import androidx.compose.runtime.internal.ComposableLambdaImpl

import com.calrivik.health.Route
import com.calrivik.library.util.NavBackStack
import com.calrivik.library.util.MainNavigation

// Recompose callback: classId 0 redraws a ring legend item, classId 1 redraws the main navigation.
class TodayPageLambda1 : (Any?, Any?) -> Unit {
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
     * The changed argument is ignored and each branch passes its own fixed flag value. The casts
     * hold only because classId matches the constructor that filled the fields.
     */
    override fun invoke(composerArg: Any?, changed: Any?) {
        when (this.classId) {
            0.toByte() -> {
                val composer = composerArg as Composer
                RingLegendItem(
                    longValue,
                    first as String,
                    second as String,
                    third as String,
                    composer,
                    Updater.updateChangedFlags(1)
                )
            }
            else -> {
                val composer = composerArg as Composer
                MainNavigation(
                    first as NavBackStack<Route>,
                    second as ComposableLambdaImpl,
                    longValue,
                    third as Function1<*, *>,
                    composer,
                    Updater.updateChangedFlags(49)
                )
            }
        }
    }

    constructor(stack: NavBackStack<Route>, impl: ComposableLambdaImpl, longValue: Long, function: Function1<*, *>, flags: Int) {
        classId = 1
        first = stack
        second = impl
        this.longValue = longValue
        third = function
    }
}
