package com.calrivik.health.ui

import androidx.compose.foundation.layout.ColumnScopeInstance
import androidx.compose.foundation.layout.SizeKt
import androidx.compose.material3.`ExposedDropdownMenuKt$ExposedDropdownMenuBox$scope$1$1`
import androidx.compose.runtime.Composer
import androidx.compose.runtime.GapComposer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.`Updater$$ExternalSyntheticLambda0`
import androidx.compose.runtime.internal.Expect_jvmKt
import androidx.compose.ui.Modifier
import com.calrivik.health.data.ServingUnit
import com.calrivik.library.ui.IconsKt
import kotlin.time.`InstantKt$$ExternalSyntheticLambda0`

/**
 * Mode 0 draws the serving unit dropdown box, any other mode draws its menu items.
 * The menu instance is created with the states rotated, so each field's role depends on the mode.
 */
class RecipeManagementPageLambda31(@JvmField val displayedState: MutableState<*>, @JvmField val secondaryState: MutableState<*>, @JvmField val tertiaryState: MutableState<*>, @JvmField val mode: Byte) : Function3<Any?, Any?, Any?, Unit> {
    /**
     * Mode 0 receives the dropdown box scope; any other mode receives a column scope and lists the
     * units.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?) {
        val empty = Composer.Companion.Empty
        when (mode.toInt()) {
            0 -> {
                val menuAnchor = p1 as `ExposedDropdownMenuKt$ExposedDropdownMenuBox$scope$1$1`
                val comp = p2 as Composer
                var flags = p3 as Int
                // When the caller gave no change info for the scope, it is computed here: 4 means
                // changed, 2 means unchanged.
                if (flags and 6 == 0) {
                    // Bit 8 picks instance comparison over equality for the scope.
                    val changed = if (flags and 8 == 0) (comp as GapComposer).changed(menuAnchor)
                    else (comp as GapComposer).changedInstance(menuAnchor)
                    flags = flags or (if (changed) 4 else 2)
                }
                val composer = comp as GapComposer
                if (composer.shouldExecute(flags and 1, flags and 0x13 != 18)) {
                    val name = (displayedState.value as ServingUnit).name
                    val companion = Modifier.Companion
                    val modifier = `ExposedDropdownMenuKt$ExposedDropdownMenuBox$scope$1$1`.`menuAnchor_2Hz36ac$default`(menuAnchor,
                        companion).then(SizeKt.FillWholeMaxWidth)
                    // The field is read-only, so its change handler is remembered once and never
                    // rebuilt.
                    var onValueChange = composer.rememberedValue()
                    if (onValueChange === empty) {
                        onValueChange = `InstantKt$$ExternalSyntheticLambda0`(11.toByte())
                        composer.updateRememberedValue(onValueChange)
                    }
                    IconsKt.OutlinedTextField(name, onValueChange as Function1<*, *>, modifier, false, true, null,
                        TodayPageKt.unitFieldLabel,
                        Expect_jvmKt.rememberComposableLambda(-90676351,
                            BodyPageLambda4(secondaryState, 4.toByte()), composer), null, null,
                        null, null, false, 0, 0, null, null, composer, 806903856, 0, 8388008)
                    // secondaryState holds whether the menu is expanded; the dismiss action below
                    // writes to it.
                    val expanded = secondaryState.value as Boolean
                    var onDismiss = composer.rememberedValue()
                    if (onDismiss === empty) {
                        onDismiss = BodyPageLambda0(secondaryState, 19.toByte())
                        composer.updateRememberedValue(onDismiss)
                    }
                    // The nested instance rotates the states so that in mode 1 displayedState is
                    // the unit list and secondaryState is the selected unit.
                    menuAnchor.ExposedDropdownMenu_vNxi1II(expanded, onDismiss as Function0<*>, null, null, false, null, 0L, 0.0f,
                        Expect_jvmKt.rememberComposableLambda(-1724991736,
                            RecipeManagementPageLambda31(tertiaryState, displayedState, secondaryState, 1.toByte()),
                            composer), composer, 48, 6 or ((flags shl 3) and 0x70))
                } else {
                    composer.skipToGroupEnd()
                }
            }
            else -> {
                p1 as ColumnScopeInstance
                val comp = p2 as Composer
                val flags = p3 as Int
                val composer = comp as GapComposer
                if (composer.shouldExecute(flags and 1, flags and 0x11 != 16)) {
                    @Suppress("UNCHECKED_CAST")
                    for (unit in displayedState.value as List<ServingUnit>) {
                        val text = Expect_jvmKt.rememberComposableLambda(-540413199,
                            `Updater$$ExternalSyntheticLambda0`(unit, 28.toByte()), composer)
                        // Each click handler captures its own unit, so it is rebuilt when the unit
                        // instance changes.
                        val changedInstance = composer.changedInstance(unit)
                        var onClick = composer.rememberedValue()
                        if (changedInstance || onClick === empty) {
                            onClick = BodyPageLambda10(unit, secondaryState, tertiaryState, 12.toByte())
                            composer.updateRememberedValue(onClick)
                        }
                        IconsKt.DropdownMenuItem(text, onClick as Function0<*>, null, false, null, composer, 6)
                    }
                } else {
                    composer.skipToGroupEnd()
                }
            }
        }
    }
}
