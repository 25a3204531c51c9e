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

/**
 * Seven untyped slots reused by three composable lambdas; the meaning and required type of each
 * slot depends on mode.
 */
public final class AppScaffoldSlot implements Function2 {
    public final Object slot0;
    public final Object slot1;
    public final Object slot2;
    public final Object slot3;
    public final Object slot4;
    public final Object slot5;
    public final Object slot6;
    public final byte mode;

    /**
     * Slot types are unchecked here; a wrong type for the chosen mode only surfaces as a
     * ClassCastException in invoke.
     */
    public AppScaffoldSlot(Object slot0, Object slot1, Object slot2, Object slot3, Object slot4, Object slot5, Object slot6, byte b2) {
        this.mode = b2;
        this.slot0 = slot0;
        this.slot1 = slot1;
        this.slot2 = slot2;
        this.slot3 = slot3;
        this.slot4 = slot4;
        this.slot5 = slot5;
        this.slot6 = slot6;
    }

    /**
     * Builds the mode 1 restart lambda for AppTopBar; the trailing int is accepted but not stored.
     */
    public AppScaffoldSlot(ComposableLambdaImpl composableLambdaImpl, Function2 function2, Function2 function22, Function3 function3, AppBarAlignment appBarAlignment, AppBarSize appBarSize, TopAppBarScrollBehavior topAppBarScrollBehavior, int i2) {
        this.mode = (byte) 1;
        this.slot0 = composableLambdaImpl;
        this.slot1 = function2;
        this.slot2 = function22;
        this.slot3 = function3;
        this.slot4 = appBarAlignment;
        this.slot5 = appBarSize;
        this.slot6 = topAppBarScrollBehavior;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        Object obj3 = this.slot6;
        Object obj4 = this.slot5;
        Object obj5 = this.slot4;
        Object obj6 = this.slot3;
        Object obj7 = this.slot2;
        Object obj8 = this.slot1;
        Object obj9 = this.slot0;
        switch (this.mode) {
            case 0:
                ComposableLambdaImpl composableLambdaImpl = (ComposableLambdaImpl) obj9;
                Function2 function2 = (Function2) obj8;
                Function2 function22 = (Function2) obj7;
                Function3 function3 = (Function3) obj6;
                AppBarAlignment appBarAlignment = (AppBarAlignment) obj5;
                AppBarSize appBarSize = (AppBarSize) obj4;
                TopAppBarScrollBehavior topAppBarScrollBehavior = (TopAppBarScrollBehavior) obj3;
                Composer composer = (Composer) obj;
                int intValue = (Integer) obj2;
                GapComposer gapComposer = (GapComposer) composer;
                // Runs the top bar unless the caller says nothing changed; otherwise skips to the
                // end of the group so prior output is kept.
                if (gapComposer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    IconsKt.AppTopBar((Function2) composableLambdaImpl, function2, function22, function3, appBarAlignment, appBarSize, topAppBarScrollBehavior, gapComposer, 0);
                } else {
                    gapComposer.skipToGroupEnd();
                }
                return unit;
            case 1:
                ComposableLambdaImpl composableLambdaImpl2 = (ComposableLambdaImpl) obj9;
                Function2 function23 = (Function2) obj8;
                Function2 function24 = (Function2) obj7;
                Function3 function32 = (Function3) obj6;
                AppBarAlignment appBarAlignment2 = (AppBarAlignment) obj5;
                AppBarSize appBarSize2 = (AppBarSize) obj4;
                TopAppBarScrollBehavior topAppBarScrollBehavior2 = (TopAppBarScrollBehavior) obj3;
                ((Integer) obj2).getClass();
                // Restart path: always recomposes AppTopBar with the forced bit set, regardless of
                // the incoming flags.
                IconsKt.AppTopBar((Function2) composableLambdaImpl2, function23, function24, function32, appBarAlignment2, appBarSize2, topAppBarScrollBehavior2, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(1));
                return unit;
            default:
                // Default mode slots hold a scope, a Context, a view model holder and four states,
                // in that order.
                CoroutineScope coroutineScope = (CoroutineScope) obj9;
                Context context = (Context) obj8;
                ViewModelLazy viewModelLazy = (ViewModelLazy) obj7;
                MutableState mutableState = (MutableState) obj6;
                MutableState mutableState2 = (MutableState) obj5;
                MutableState mutableState3 = (MutableState) obj4;
                MutableState mutableState4 = (MutableState) obj3;
                Composer composer2 = (Composer) obj;
                int intValue2 = (Integer) obj2;
                GapComposer gapComposer2 = (GapComposer) composer2;
                if (gapComposer2.shouldExecute((intValue2 & 3) != 2, intValue2 & 1)) {
                    // Bitwise or, not logical or, so changedInstance is recorded for all three
                    // inputs on every pass.
                    boolean zChangedInstance = gapComposer2.changedInstance(coroutineScope) | gapComposer2.changedInstance(context) | gapComposer2.changedInstance(viewModelLazy);
                    Object objRememberedValue = gapComposer2.rememberedValue();
                    if (!zChangedInstance) {
                        // Reuses the remembered click handler only when none of the three inputs
                        // changed and a value was already stored.
                        if (objRememberedValue != Composer.Companion.getEmpty()) {
                            // The button is enabled only while the first state's string is
                            // non-empty; an empty string disables it.
                            ButtonKt.TextButton((Function0) objRememberedValue, null, ((String) mutableState.getValue()).length() > 0, null, null, null, null, null, null, IconsKt.getTextButtonContent(), gapComposer2, 805306368, 506);
                            return unit;
                        }
                    }
                    // A new handler is created and remembered when an input changed or on first
                    // composition, so the click never uses a stale scope, context or view model.
                    BackupPasswordConfirm onConfirm = new BackupPasswordConfirm(coroutineScope, mutableState, mutableState2, mutableState3, context, viewModelLazy, mutableState4);
                    gapComposer2.updateRememberedValue(onConfirm);
                    objRememberedValue = onConfirm;
                    ButtonKt.TextButton((Function0) objRememberedValue, null, ((String) mutableState.getValue()).length() > 0, null, null, null, null, null, null, IconsKt.getTextButtonContent(), gapComposer2, 805306368, 506);
                } else {
                    gapComposer2.skipToGroupEnd();
                }
                return unit;
        }
    }
}
