/*
 * Compose lambda whose behavior is picked by the mode byte, with the seven slot objects cast to
 * whatever that mode expects. Mode 0 draws Components.AppTopBar from the slots when the composer
 * must execute. Mode 1 repeats that AppTopBar call on a forced restart. Any other mode draws a
 * TextButton whose click handler is a BackupPasswordConfirm built from the slots and cached in the
 * composer. Because the slots are untyped, the caller must store objects matching the mode, or
 * invoke throws ClassCastException.
 */
package com.calrivik.library.ui;

import android.content.Context;

import androidx.compose.material3.ButtonKt;
import androidx.compose.material3.TopAppBarScrollBehavior;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.GapComposer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.lifecycle.ViewModelLazy;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import kotlinx.coroutines.CoroutineScope;

public final class AppScaffoldSlot implements Function2 {
    public final Object slot0;
    public final Object slot1;
    public final Object slot2;
    public final Object slot3;
    public final Object slot4;
    public final Object slot5;
    public final Object slot6;
    public final byte mode;

    public AppScaffoldSlot(Object slot0, Object slot1, Object slot2, Object slot3, Object slot4, Object slot5, Object slot6, byte mode) {
        this.mode = mode;
        this.slot0 = slot0;
        this.slot1 = slot1;
        this.slot2 = slot2;
        this.slot3 = slot3;
        this.slot4 = slot4;
        this.slot5 = slot5;
        this.slot6 = slot6;
    }

    /**
     * Typed constructor for the restart form: it always sets mode 1 and stores the top-bar
     * arguments in order from slot0 to slot6.
     */
    public AppScaffoldSlot(ComposableLambdaImpl title, Function2 subtitle, Function2 navigationIcon, Function3 actions, AppBarAlignment alignment, AppBarSize size, TopAppBarScrollBehavior scrollBehavior, int changed) {
        this.mode = (byte) 1;
        this.slot0 = title;
        this.slot1 = subtitle;
        this.slot2 = navigationIcon;
        this.slot3 = actions;
        this.slot4 = alignment;
        this.slot5 = size;
        this.slot6 = scrollBehavior;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composer, Object changedArg) {
        Unit unit = Unit.INSTANCE;
        switch (this.mode) {
            case 0:
                ComposableLambdaImpl title = (ComposableLambdaImpl) this.slot0;
                Function2 subtitle = (Function2) this.slot1;
                Function2 navigationIcon = (Function2) this.slot2;
                Function3 actions = (Function3) this.slot3;
                AppBarAlignment alignment = (AppBarAlignment) this.slot4;
                AppBarSize size = (AppBarSize) this.slot5;
                TopAppBarScrollBehavior scrollBehavior = (TopAppBarScrollBehavior) this.slot6;
                int changed = (Integer) changedArg;
                GapComposer gapComposer = (GapComposer) composer;
                // Execution is requested unless the low two bits of changed equal 2, and bit 0 is
                // passed separately; for changed = 6, 6 & 3 = 2 and 6 & 1 = 0, so both inputs are
                // false and the composer alone decides whether the bar is drawn.
                if (gapComposer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    Components.AppTopBar((Function2) title, subtitle, navigationIcon, actions, alignment, size, scrollBehavior, gapComposer, 0);
                } else {
                    gapComposer.skipToGroupEnd();
                }
                return unit;
            case 1:
                ((Integer) changedArg).getClass();
                // The flag word passed on is updateChangedFlags(1), so the restarted AppTopBar
                // sees only bit 0 set.
                Components.AppTopBar((Function2) (ComposableLambdaImpl) this.slot0, (Function2) this.slot1, (Function2) this.slot2, (Function3) this.slot3, (AppBarAlignment) this.slot4, (AppBarSize) this.slot5, (TopAppBarScrollBehavior) this.slot6, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return unit;
            default:
                CoroutineScope scope = (CoroutineScope) this.slot0;
                Context context = (Context) this.slot1;
                ViewModelLazy viewModel = (ViewModelLazy) this.slot2;
                MutableState password = (MutableState) this.slot3;
                MutableState action = (MutableState) this.slot4;
                MutableState exportRequested = (MutableState) this.slot5;
                MutableState importRequested = (MutableState) this.slot6;
                int changed2 = (Integer) changedArg;
                GapComposer gapComposer2 = (GapComposer) composer;
                if (gapComposer2.shouldExecute((changed2 & 3) != 2, changed2 & 1)) {
                    // The non-short-circuit | makes every changedInstance call run, so each of the
                    // three inputs is compared and recorded even after an earlier one reports a
                    // change.
                    boolean inputsChanged = gapComposer2.changedInstance(scope) | gapComposer2.changedInstance(context) | gapComposer2.changedInstance(viewModel);
                    Object rememberedValue = gapComposer2.rememberedValue();
                    // The cached handler is reused only when none of scope, context or viewModel
                    // changed and a value was stored before; the MutableState slots are not
                    // compared.
                    if (!inputsChanged) {
                        if (rememberedValue != Composer.Companion.getEmpty()) {
                            // The button is enabled only while the password string is non-empty; a
                            // null password value would throw at the length call.
                            ButtonKt.TextButton((Function0) rememberedValue, null, ((String) password.getValue()).length() > 0, null, null, null, null, null, null, Components.getTextButtonContent(), gapComposer2, 805306368, 506);
                            return unit;
                        }
                    }
                    // On first composition or after an input changed, a fresh handler is built and
                    // stored so the next pass can reuse it.
                    BackupPasswordConfirm onConfirm = new BackupPasswordConfirm(scope, password, action, exportRequested, context, viewModel, importRequested);
                    gapComposer2.updateRememberedValue(onConfirm);
                    rememberedValue = onConfirm;
                    ButtonKt.TextButton((Function0) rememberedValue, null, ((String) password.getValue()).length() > 0, null, null, null, null, null, null, Components.getTextButtonContent(), gapComposer2, 805306368, 506);
                } else {
                    gapComposer2.skipToGroupEnd();
                }
                return unit;
        }
    }
}
