/*
 * Keeps what Components.CircularProgressIndicator needs so that Compose can re-run that call
 * alone. invoke replays the stored modifier, colours and stroke width into it, using the Composer
 * it receives.
 */
package com.calrivik.library.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Restart callback for Components.CircularProgressIndicator, holding its modifier, two
 * colours and the stroke width.
 */
public final class CircularProgressIndicatorContent implements Function2 {
    public final Modifier modifier;
    /**
     * color and trackColor are colour values packed into a long, and they are passed back
     * unchanged.
     */
    public final long color;
    public final float strokeWidth;
    public final long trackColor;

    public CircularProgressIndicatorContent(Modifier modifier, long color, float strokeWidth, long trackColor, int changed) {
        this.modifier = modifier;
        this.color = color;
        this.strokeWidth = strokeWidth;
        this.trackColor = trackColor;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composer, Object force) {
        ((Integer) force).getClass();
        // Both flags words here are constants, updateChangedFlags(1) and 14, rather than values
        // taken from the fields.
        Components.CircularProgressIndicator(this.modifier, this.color, this.strokeWidth, this.trackColor, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(1), 14);
        return Unit.INSTANCE;
    }
}
