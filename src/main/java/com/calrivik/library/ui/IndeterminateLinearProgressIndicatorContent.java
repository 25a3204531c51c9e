/*
 * Replays an indeterminate LinearProgressIndicator call: the constructor keeps the modifier and
 * both colours, and invoke hands them back to Components.LinearProgressIndicator with the composer
 * it receives and two fixed flags words.
 */
package com.calrivik.library.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Restart callback for Components.LinearProgressIndicator, holding a modifier and two
 * colours.
 */
public final class IndeterminateLinearProgressIndicatorContent implements Function2 {
    public final Modifier modifier;
    public final long color;
    public final long trackColor;

    /**
     * The changed argument is accepted but not stored, so a replay never depends on it.
     */
    public IndeterminateLinearProgressIndicatorContent(Modifier modifier, long color, long trackColor, int changed) {
        this.modifier = modifier;
        this.color = color;
        this.trackColor = trackColor;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composer, Object force) {
        ((Integer) force).getClass();
        Components.LinearProgressIndicator(this.modifier, this.color, this.trackColor, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(7), 6);
        return Unit.INSTANCE;
    }
}
