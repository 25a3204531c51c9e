package com.calrivik.library.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Restart callback for Components.Surface. The content slot is stored after the shape and the
 * two colours.
 */
public final class SurfaceContent implements Function2 {
    public final Modifier modifier;
    public final Shape shape;
    public final long color;
    public final long contentColor;
    public final ComposableLambdaImpl content;
    public final int changed;
    public final int defaultFlags;

    public SurfaceContent(Modifier modifier, Shape shape, long color, long contentColor, ComposableLambdaImpl content, int changed, int defaultFlags) {
        this.modifier = modifier;
        this.shape = shape;
        this.color = color;
        this.contentColor = contentColor;
        this.content = content;
        this.changed = changed;
        this.defaultFlags = defaultFlags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composer, Object force) {
        ((Integer) force).getClass();
        // The first flags word gets bit 0 forced, and the second word defaultFlags is passed on as
        // captured.
        Components.Surface(this.modifier, this.shape, this.color, this.contentColor, (Function2) this.content, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaultFlags);
        return Unit.INSTANCE;
    }
}
