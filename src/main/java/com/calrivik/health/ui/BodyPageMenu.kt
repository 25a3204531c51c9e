package com.calrivik.health.ui

import androidx.compose.foundation.ScrollKt
import androidx.compose.foundation.layout.OffsetKt
import androidx.compose.foundation.layout.RowKt
import androidx.compose.material3.`ExposedDropdownMenuKt$ExposedDropdownMenuBox$scope$1$1`
import androidx.compose.material3.`FloatingActionButtonMenuKt$FloatingActionButtonMenuItemColumn$4$scope$1$1`
import androidx.compose.material3.`MaterialTheme$Values`
import androidx.compose.material3.MaterialThemeKt
import androidx.compose.material3.TabRowDefaults
import androidx.compose.runtime.Composer
import androidx.compose.runtime.`Composer$Companion`
import androidx.compose.runtime.GapComposer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Updater
import androidx.compose.runtime.`Updater$$ExternalSyntheticLambda0`
import androidx.compose.runtime.internal.Expect_jvmKt
import androidx.compose.ui.AbsoluteAlignment
import androidx.compose.ui.`Alignment$Companion`
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.`ComposeUiNode$Companion`
import androidx.core.view.DisplayCompat

import com.calrivik.library.ui.IconsKt

// Menu bodies of the body page, selected by classId; the meaning of the two states depends on the branch.
class BodyPageMenu(
    val firstState: MutableState<Any>,
    val secondState: MutableState<Any>,
    val classId: Byte,
) :
    Function3<Any, Composer, Int, Unit> {
    override operator fun invoke(p1: Any, p2: Composer, p3: Int) {
        val empty = `Composer$Companion`.Empty
        when (classId.toInt()) {
            0 -> {
                val scope = p1 as `FloatingActionButtonMenuKt$FloatingActionButtonMenuItemColumn$4$scope$1$1`
                val composer = p2 as GapComposer
                var flags = p3
                // When bits 1 and 2 are both clear the caller gave no change info for the scope,
                // so it is checked here: 4 means changed, 2 means same.
                if ((flags and 6) == 0) {
                    val scopeChanged =
                        if ((flags and 8) == 0) composer.changed(scope) else composer.changedInstance(scope)
                    flags = flags or (if (scopeChanged) 4 else 2)
                }
                // Mask 0x13 covers the force bit and the scope change bits; 18 means the scope is
                // unchanged and nothing else forces recomposition.
                if (composer.shouldExecute(flags and 1, (flags and 0x13) != 18)) {
                    for (metric in bodyMetricConfigs) {
                        // Keyed on the metric's ordinal so a different metric at this loop
                        // position rebuilds the click callback instead of reusing a stale one.
                        val changed = composer.changed(metric.ordinal)
                        var onClick = composer.rememberedValue()
                        if (changed || onClick === empty) {
                            onClick = BodyPageLambda10(metric, firstState, secondState, 0)
                            composer.updateRememberedValue(onClick)
                        }
                        IconsKt.FloatingActionButtonMenuItem(
                            scope,
                            onClick as () -> Unit,
                            Expect_jvmKt.rememberComposableLambda(
                                -442485084,
                                BodyPageLambda11(metric, 0),
                                composer
                            ),
                            Expect_jvmKt.rememberComposableLambda(
                                -1196509373,
                                BodyPageLambda11(metric, 4),
                                composer
                            ),
                            null,
                            composer,
                            (flags and 0xe) or 0xd80
                        )
                    }
                } else {
                    composer.skipToGroupEnd()
                }
            }

            1 -> {
                val anchor = p1 as `ExposedDropdownMenuKt$ExposedDropdownMenuBox$scope$1$1`
                val composer = p2 as GapComposer
                var flags = p3
                if ((flags and 6) == 0) {
                    val anchorChanged =
                        if ((flags and 8) == 0) composer.changed(anchor) else composer.changedInstance(anchor)
                    flags = flags or (if (anchorChanged) 4 else 2)
                }
                if (composer.shouldExecute(flags and 1, (flags and 0x13) != 18)) {
                    val anchorModifier =
                        `ExposedDropdownMenuKt$ExposedDropdownMenuBox$scope$1$1`.`menuAnchor_2Hz36ac$default`(
                            anchor,
                            Modifier.Companion_2
                        )
                    var onClick = composer.rememberedValue()
                    if (onClick === empty) {
                        // Remembered unkeyed; the click handler keeps referring to the same
                        // firstState object across recompositions.
                        onClick = BodyPageLambda0(firstState, 12)
                        composer.updateRememberedValue(onClick)
                    }
                    val rowModifier = OffsetKt.`padding_qDBjuR0$default`(
                        ScrollKt.`clickable_oSLSa3U$default`(anchorModifier, false, null, onClick as () -> Unit, 15),
                        0f, 0f, 8f, 0f, 11
                    )
                    val measurePolicy = RowKt.rowMeasurePolicy(
                        OffsetKt.Start,
                        `Alignment$Companion`.CenterVertically,
                        composer,
                        48
                    )
                    val keyHash = composer.compositeKeyHashCode.hashCode()
                    val locals = composer.currentCompositionLocalScope()
                    val modifier = AbsoluteAlignment.materializeModifier(composer, rowModifier)
                    val constructor = `ComposeUiNode$Companion`.Constructor
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(constructor)
                    } else {
                        composer.useNode()
                    }
                    Updater.set_impl(composer, measurePolicy, `ComposeUiNode$Companion`.SetMeasurePolicy)
                    Updater.set_impl(composer, locals, `ComposeUiNode$Companion`.SetResolvedCompositionLocals)
                    Updater.set_impl(composer, keyHash, `ComposeUiNode$Companion`.SetCompositeKeyHash)
                    Updater.reconcile_impl(composer, `ComposeUiNode$Companion`.ApplyOnDeactivatedNodeAssertion)
                    Updater.set_impl(composer, modifier, `ComposeUiNode$Companion`.SetModifier)
                    IconsKt.Text__4IGK_g(
                        DisplayCompat.stringResource((secondState.value as HydrationUnit).displayName, composer),
                        null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                        (composer.consume(MaterialThemeKt._localMaterialTheme) as `MaterialTheme$Values`).typography.bodyMedium,
                        composer, 0, 65534
                    )
                    TabRowDefaults.`INSTANCE$1`.TrailingIcon(firstState.value as Boolean, null, composer, 384)
                    // Closes the row node before the dropdown menu, so the menu is a sibling of
                    // the row, not a child.
                    composer.end(true)
                    val expanded = firstState.value as Boolean
                    var onDismissRequest = composer.rememberedValue()
                    if (onDismissRequest === empty) {
                        onDismissRequest = BodyPageLambda0(firstState, 13)
                        composer.updateRememberedValue(onDismissRequest)
                    }
                    anchor.ExposedDropdownMenu_vNxi1II(
                        expanded,
                        onDismissRequest as () -> Unit,
                        null,
                        null,
                        false,
                        null,
                        0L,
                        0f,
                        Expect_jvmKt.rememberComposableLambda(
                            -398110330,
                            BodyPageMenu(secondState, firstState, 2),
                            composer
                        ),
                        composer,
                        48,
                        6 or ((flags shl 3) and 0x70)
                    )
                } else {
                    composer.skipToGroupEnd()
                }
            }

            else -> {
                val composer = p2 as GapComposer
                // This branch has no scope parameter, so only bit 4 carries change info; 16 means
                // unchanged.
                if (composer.shouldExecute(p3 and 1, (p3 and 0x11) != 16)) {
                    for (hydrationUnit in HydrationUnit.entries) {
                        val text = Expect_jvmKt.rememberComposableLambda(
                            2111837843,
                            `Updater$$ExternalSyntheticLambda0`(hydrationUnit, 23),
                            composer
                        )
                        // Each unit is keyed by its ordinal so its callback is rebuilt if the
                        // entry at this loop position changes.
                        val changed = composer.changed(hydrationUnit.ordinal)
                        var onClick = composer.rememberedValue()
                        if (changed || onClick === empty) {
                            onClick = BodyPageLambda10(hydrationUnit, firstState, secondState, 8)
                            composer.updateRememberedValue(onClick)
                        }
                        IconsKt.DropdownMenuItem(text, onClick as () -> Unit, null, false, null, composer, 6)
                    }
                } else {
                    composer.skipToGroupEnd()
                }
            }
        }
    }
}
