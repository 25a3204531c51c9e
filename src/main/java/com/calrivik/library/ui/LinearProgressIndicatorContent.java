package com.calrivik.library.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Restart callback for Components.LinearProgressIndicator, holding a progress callback,
 * modifier, two colours and the stroke cap.
 */
public final class LinearProgressIndicatorContent implements Function2 {
    public final Function0 progress;
    public final Modifier modifier;
    public final long color;
    public final long trackColor;
    public final int strokeCap;
    public final int defaultFlags;

    public LinearProgressIndicatorContent(Function0 progress, Modifier modifier, long color, long trackColor, int strokeCap, int changed, int defaultFlags) {
        this.progress = progress;
        this.modifier = modifier;
        this.color = color;
        this.trackColor = trackColor;
        this.strokeCap = strokeCap;
        this.defaultFlags = defaultFlags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composer, Object force) {
        ((Integer) force).getClass();
        // The first flags word is the fixed constant 49, and only defaultFlags comes from the
        // capture.
        Components.LinearProgressIndicator(this.progress, this.modifier, this.color, this.trackColor, this.strokeCap, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(49), this.defaultFlags);
        return Unit.INSTANCE;
    }
}
