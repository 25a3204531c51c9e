/*
 * Holds the three daily totals and, when invoked during composition, passes them unchanged and in
 * the same order to ActivityRingsHero.
 */
package com.calrivik.health.ui

import androidx.compose.runtime.Composable

private class ActivityRingsHeroContent(
    private val steps: Long,
    private val activeCalories: Long,
    private val mindfulnessMinutes: Long
) {
    // Restarts ActivityRingsHero with the captured values on recomposition.
    @Composable
    operator fun invoke() {
        ActivityRingsHero(
            steps,
            activeCalories,
            mindfulnessMinutes
        )
    }
}
