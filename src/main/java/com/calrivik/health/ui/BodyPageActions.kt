package com.calrivik.health.ui

import androidx.compose.foundation.layout.ColumnKt
import androidx.compose.foundation.layout.OffsetKt
import androidx.compose.material3.CardKt
import androidx.compose.material3.TabRowDefaults
import androidx.compose.material3.TextKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.`Composer$Companion`
import androidx.compose.runtime.GapComposer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Updater
import androidx.compose.runtime.internal.Expect_jvmKt
import androidx.compose.ui.AbsoluteAlignment
import androidx.compose.ui.`Alignment$Companion`
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.`ComposeUiNode$Companion`
import androidx.core.view.DisplayCompat

import com.calrivik.health.MainActivityLambda3
import com.calrivik.health.R
import com.calrivik.library.ui.IconsKt
import com.calrivik.library.ui.PasswordDialogAction

// Composable bodies of the body page and backup dialog, selected by classId.
class BodyPageActions(
    val state: MutableState<Any>,
    val classId: Byte,
) :
    Function2<Composer, Int, Unit> {
    override operator fun invoke(p1: Composer, p2: Int) {
        // Composer.Empty marks a slot with nothing remembered yet; every branch compares against
        // it by identity to build a callback only once.
        val empty = `Composer$Companion`.Empty
        when (classId.toInt()) {
            0 -> {
                val composer = p1 as GapComposer
                // Bit 0 of p2 says whether parameters changed; a masked value of 2 means nothing
                // changed, so the body may be skipped when the composer allows it.
                if (composer.shouldExecute(p2 and 1, (p2 and 3) != 2)) {
                    val checked = state.value as Boolean
                    var onCheckedChange = composer.rememberedValue()
                    if (onCheckedChange === empty) {
                        // Remembered with no key, so the lambda built on first composition is
                        // reused for the life of this slot; it closes over the state object, not
                        // its current value.
                        onCheckedChange = MainActivityLambda3(state, 8)
                        composer.updateRememberedValue(onCheckedChange)
                    }
                    // The 24624 argument packs change and stability flags for the parameters
                    // passed here; changing argument order or count requires recomputing it.
                    IconsKt.ToggleFloatingActionButton(
                        checked,
                        onCheckedChange as (Boolean) -> Unit,
                        null,
                        null,
                        Expect_jvmKt.rememberComposableLambda(
                            2118155809,
                            BodyPageLambda8(state, 0),
                            composer
                        ),
                        composer,
                        24624
                    )
                } else {
                    // Skipping keeps the previously emitted group intact; without this call the
                    // slot table would fall out of step with the calls above.
                    composer.skipToGroupEnd()
                }
            }

            1 -> {
                val composer = p1 as GapComposer
                if (composer.shouldExecute(p2 and 1, (p2 and 3) != 2)) {
                    // state.value must hold a Boolean here, or the cast throws.
                    TabRowDefaults.`INSTANCE$1`.TrailingIcon(state.value as Boolean, null, composer, 384)
                } else {
                    composer.skipToGroupEnd()
                }
            }

            2 -> {
                val composer = p1 as GapComposer
                if (composer.shouldExecute(p2 and 1, (p2 and 3) != 2)) {
                    val checked = state.value as Boolean
                    var onCheckedChange = composer.rememberedValue()
                    if (onCheckedChange === empty) {
                        // Same shape as branch 0 but with a different lambda selector, so the
                        // toggle behaves differently while sharing the remembered-slot logic.
                        onCheckedChange = MainActivityLambda3(state, 13)
                        composer.updateRememberedValue(onCheckedChange)
                    }
                    IconsKt.ToggleFloatingActionButton(
                        checked,
                        onCheckedChange as (Boolean) -> Unit,
                        null,
                        null,
                        Expect_jvmKt.rememberComposableLambda(
                            -1315869666,
                            BodyPageLambda8(state, 2),
                            composer
                        ),
                        composer,
                        24624
                    )
                } else {
                    composer.skipToGroupEnd()
                }
            }

            3 -> {
                val composer = p1 as GapComposer
                if (composer.shouldExecute(p2 and 1, (p2 and 3) != 2)) {
                    var onClick = composer.rememberedValue()
                    if (onClick === empty) {
                        // The selector 20 picks the click behaviour inside BodyPageLambda0; it is
                        // remembered unkeyed, so swapping the state object later would not rebuild
                        // it.
                        onClick = BodyPageLambda0(state, 20)
                        composer.updateRememberedValue(onClick)
                    }
                    IconsKt.TextButton(
                        onClick as () -> Unit,
                        null,
                        false,
                        null,
                        null,
                        null,
                        TodayPageKt.dialogTextButtonContent,
                        composer,
                        1572870
                    )
                } else {
                    composer.skipToGroupEnd()
                }
            }

            4 -> {
                val composer = p1 as GapComposer
                if (composer.shouldExecute(p2 and 1, (p2 and 3) != 2)) {
                    TabRowDefaults.`INSTANCE$1`.TrailingIcon(state.value as Boolean, null, composer, 384)
                } else {
                    composer.skipToGroupEnd()
                }
            }

            5 -> {
                val composer = p1 as GapComposer
                if (composer.shouldExecute(p2 and 1, (p2 and 3) != 2)) {
                    var onClick = composer.rememberedValue()
                    if (onClick === empty) {
                        // Selector 22 differs from branch 3, so the two text buttons act
                        // differently although both read the same state object.
                        onClick = BodyPageLambda0(state, 22)
                        composer.updateRememberedValue(onClick)
                    }
                    // 805306374 and 510 are packed flag and default masks; 510 marks the trailing
                    // optional parameters as using their defaults.
                    CardKt.TextButton(
                        onClick as () -> Unit,
                        null,
                        false,
                        null,
                        null,
                        null,
                        IconsKt.textButtonContent,
                        composer,
                        805306374,
                        510
                    )
                } else {
                    composer.skipToGroupEnd()
                }
            }

            6 -> {
                val composer = p1 as GapComposer
                if (composer.shouldExecute(p2 and 1, (p2 and 3) != 2)) {
                    val titleRes =
                        if (state.value == PasswordDialogAction.EXPORT) {
                            // Each branch opens its own replace group with a distinct key so
                            // switching between export and import swaps the group instead of
                            // mismatching slots.
                            composer.startReplaceGroup(918040263)
                            R.string.backup_dialog_title_export
                        } else {
                            composer.startReplaceGroup(918042087)
                            R.string.backup_dialog_title_import
                        }
                    val title = DisplayCompat.stringResource(titleRes, composer)
                    // Closes whichever replace group was opened above; it must run on both paths
                    // before the Text call.
                    composer.end(false)
                    TextKt.Text_Nvy7gAk(
                        title, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0,
                        262142
                    )
                } else {
                    composer.skipToGroupEnd()
                }
            }

            else -> {
                val composer = p1 as GapComposer
                if (composer.shouldExecute(p2 and 1, (p2 and 3) != 2)) {
                    val measurePolicy = ColumnKt.columnMeasurePolicy(
                        OffsetKt.Top,
                        `Alignment$Companion`.Start,
                        composer,
                        0
                    )
                    // The composite key hash is captured before the node is started so it matches
                    // the position of this column in the tree.
                    val keyHash = composer.compositeKeyHashCode.hashCode()
                    val locals = composer.currentCompositionLocalScope()
                    val modifier = AbsoluteAlignment.materializeModifier(composer, Modifier.Companion_2)
                    val constructor = `ComposeUiNode$Companion`.Constructor
                    // Starts a reusable layout node; inserting means first composition and needs a
                    // new node, otherwise the existing node is reused.
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(constructor)
                    } else {
                        composer.useNode()
                    }
                    // The measure policy, locals, key hash and modifier are pushed into the node
                    // through Updater so they are applied only when they change.
                    Updater.set_impl(composer, measurePolicy, `ComposeUiNode$Companion`.SetMeasurePolicy)
                    Updater.set_impl(composer, locals, `ComposeUiNode$Companion`.SetResolvedCompositionLocals)
                    Updater.set_impl(composer, keyHash, `ComposeUiNode$Companion`.SetCompositeKeyHash)
                    Updater.reconcile_impl(composer, `ComposeUiNode$Companion`.ApplyOnDeactivatedNodeAssertion)
                    Updater.set_impl(composer, modifier, `ComposeUiNode$Companion`.SetModifier)
                    TextKt.Text_Nvy7gAk(
                        DisplayCompat.stringResource(R.string.backup_password_prompt, composer),
                        null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142
                    )
                    // state.value must be a String in this branch; an empty string simply shows an
                    // empty field.
                    val password = state.value as String
                    var onValueChange = composer.rememberedValue()
                    if (onValueChange === empty) {
                        onValueChange = MainActivityLambda3(state, 19)
                        composer.updateRememberedValue(onValueChange)
                    }
                    CardKt.TextField(
                        password, onValueChange as (String) -> Unit, null, false, null, null, null, null, true,
                        0, 0, null, null, composer, 48
                    )
                    // Closes the reusable node opened above; true marks it as a node group, not a
                    // plain group.
                    composer.end(true)
                } else {
                    composer.skipToGroupEnd()
                }
            }
        }
    }
}
