package com.calrivik.library.ui

import androidx.compose.runtime.Composable

/**
 * Draws the navigation icon wired to onClick.
 */
class NavigationIconContent {
    // Selects which of the merged lambda bodies runs.
    @JvmField val caseId: Byte
    @JvmField val onClick: Function0<*>

    /**
     * changed is ignored; this constructor always selects case 0.
     */
    constructor(changed: Int, onClick: Function0<*>) {
        this.caseId = 0
        this.onClick = onClick
    }

    @Composable
    operator fun invoke() {
        when (caseId.toInt()) {
            0 -> {
                IconNavigation { onClick.invoke() }
            }
        }
    }
}
