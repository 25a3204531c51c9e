/*
 * Supplies three Compose content slots through one Function2: a confirm button that logs a health
 * value, a toggle floating action button and a dropdown menu item. Each constructor stores its
 * arguments in the shared generic fields. Compose later calls invoke with the composer and change
 * flags, and invoke casts those fields back and forwards them to a Components call. Only the
 * confirm case keeps state, a LogClickAction held in the composer's remembered slot.
 */
package com.calrivik.health.ui;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.GapComposer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;

import com.calrivik.health.util.HealthViewModel;
import com.calrivik.library.ui.Components;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * One Function2 class serving three Compose content lambdas; kind picks which body invoke
 * runs, and each constructor fills only the fields its body reads.
 */
public final class BodyLoggingDialogContent implements Function2 {
    public final byte kind;
    public final Object first;
    public final Function callback;
    public final Object second;
    public final boolean flag;
    public final Object third;

    /**
     * Kind 0: value, config and model go to first, second and third, onDismiss goes to callback,
     * and enabled becomes the flag that Button receives.
     */
    public BodyLoggingDialogContent(Double value, HealthMetricConfig config, HealthViewModel model, Function0 onDismiss, boolean enabled) {
        this.kind = 0;
        this.first = value;
        this.second = config;
        this.third = model;
        this.callback = onDismiss;
        this.flag = enabled;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.kind) {
            case 0:
                GapComposer composer = (GapComposer) composerArg;
                int changed = ((Integer) changedArg).intValue();
                // When the low two bits of changed equal 2, this is false and the composer may
                // skip the body. For example, changed 2 gives false, while 0 or 3 give true.
                boolean shouldExecute = (changed & 3) != 2;
                if (composer.shouldExecute(shouldExecute, changed & 1)) {
                    // The config is compared by its ordinal rather than by instance. Value,
                    // config, model and callback together decide whether the remembered click
                    // action is stale.
                    boolean valueOrConfigChanged = composer.changed(this.first) | composer.changed(((HealthMetricConfig) this.second).ordinal());
                    HealthMetricConfig config = (HealthMetricConfig) this.second;
                    HealthViewModel model = (HealthViewModel) this.third;
                    boolean inputsChanged = valueOrConfigChanged | composer.changedInstance(model) | composer.changed(this.callback);
                    Object onClick = composer.rememberedValue();
                    // A new LogClickAction is built only on first composition, when the slot is
                    // still empty, or when an input changed. Otherwise the same instance is
                    // reused, so Button gets a stable callback across recompositions.
                    if (inputsChanged || onClick == Composer.Companion.getEmpty()) {
                        onClick = new LogClickAction((Double) this.first, config, model, (Function0) this.callback, (byte) 2);
                        composer.updateRememberedValue(onClick);
                    }
                    // The flag 100663296 and mask 250 follow the Compose call convention; flag is
                    // passed third to Button, as enabled.
                    Components.Button((Function0) onClick, null, this.flag, null, null, null, null, TodayPageKt.confirmButtonLabel, composer, 100663296, 250);
                } else {
                    // Skipping still has to close the current group so the composer's slot
                    // positions stay aligned.
                    composer.skipToGroupEnd();
                }
                // Returns Unit.INSTANCE because Function2.invoke must return an Object.
                return Unit.INSTANCE;
            case 1:
                ((Integer) changedArg).intValue();
                // The incoming changed value is not consulted. A fixed flag set is passed through
                // updateChangedFlags instead, and content from callback is cast to Function3.
                Components.ToggleFloatingActionButton(this.flag, (Function1) this.first, (Modifier) this.second, (Function1) this.third, (Function3) this.callback, (Composer) composerArg, RecomposeScopeImplKt.updateChangedFlags(24625), 0);
                return Unit.INSTANCE;
            default:
                ((Integer) changedArg).intValue();
                // Argument order differs from field order: first is the label lambda and callback
                // the click callback here.
                Components.DropdownMenuItem((Function2) this.first, (Function0) this.callback, (Modifier) this.second, this.flag, (PaddingValues) this.third, (Composer) composerArg, RecomposeScopeImplKt.updateChangedFlags(7), 0);
                return Unit.INSTANCE;
        }
    }

    /**
     * Kind 1: changed is accepted but not stored, and content is kept in callback.
     */
    public BodyLoggingDialogContent(boolean checked, Function1 onCheckedChange, Modifier modifier, Function1 containerColor, ComposableLambdaImpl content, int changed) {
        this.kind = 1;
        this.flag = checked;
        this.first = onCheckedChange;
        this.second = modifier;
        this.third = containerColor;
        this.callback = content;
    }

    /**
     * Kind 2: changed is again discarded, because invoke passes fixed flags to DropdownMenuItem.
     */
    public BodyLoggingDialogContent(ComposableLambdaImpl text, Function0 onClick, Modifier modifier, boolean enabled, PaddingValues contentPadding, int changed) {
        this.kind = 2;
        this.first = text;
        this.callback = onClick;
        this.second = modifier;
        this.flag = enabled;
        this.third = contentPadding;
    }
}
