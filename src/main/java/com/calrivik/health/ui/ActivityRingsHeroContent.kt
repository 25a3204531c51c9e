package com.calrivik.health.ui

import androidx.compose.runtime.Composable

/**
 * Keeps three Long values so ActivityRingsHero can be invoked later with them unchanged.
 */
private class ActivityRingsHeroContent(
    private val value1: Long,
    private val value2: Long,
    private val value3: Long
) {
    // Restarts ActivityRingsHero with the captured values on recomposition.
    @Composable
    operator fun invoke() {
        ActivityRingsHero(
            value1,
            value2,
            value3
        )
    }
}
