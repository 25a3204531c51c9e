package com.calrivik.library.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import com.calrivik.health.ui.TodayPageKt

/**
 * Merged composable bodies that draw either the navigation icon or a text button, all wired to
 * onClick.
 */
class IconsLambda4 : Function2<Any?, Any?, Any?> {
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

    constructor(onClick: Function0<*>, caseId: Byte) {
        this.caseId = caseId
        this.onClick = onClick
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        val composer = p1 as Composer
        val changed = p2 as Int
        when (caseId.toInt()) {
            0 -> {
                val updatedFlags = updateChangedFlags(1)
                IconsKt.IconNavigation(onClick, composer, updatedFlags)
            }
            1 -> {
                // (changed and 3) != 2 means something changed or the caller cannot tell;
                // otherwise the body is skipped.
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    val content = TodayPageKt.`_lambda$_480391794`
                    // The cases differ only in the content lambda they take from TodayPageKt.
                    // 1572864 is passed unchanged as the changed flags for this call.
                    IconsKt.TextButton(onClick, null, false, null, null, null, content, composer, 1572864)
                } else {
                    composer.skipToGroupEnd()
                }
            }
            2 -> {
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    val content = TodayPageKt.`_lambda$_609873963`
                    IconsKt.TextButton(onClick, null, false, null, null, null, content, composer, 1572864)
                } else {
                    composer.skipToGroupEnd()
                }
            }
            3 -> {
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    val content = TodayPageKt.`_lambda$_1489322332`
                    IconsKt.TextButton(onClick, null, false, null, null, null, content, composer, 1572864)
                } else {
                    composer.skipToGroupEnd()
                }
            }
            4 -> {
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    val content = TodayPageKt.`_lambda$_748500683`
                    IconsKt.TextButton(onClick, null, false, null, null, null, content, composer, 1572864)
                } else {
                    composer.skipToGroupEnd()
                }
            }
            else -> {
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    val content = TodayPageKt.`_lambda$_1699777177`
                    IconsKt.TextButton(onClick, null, false, null, null, null, content, composer, 1572864)
                } else {
                    composer.skipToGroupEnd()
                }
            }
        }
        return Unit
    }
}
