package com.calrivik.library.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Restart callback for IconsKt.Surface_T9BRK9s. The content slot is stored as f$7, after the shape
 * and two long values.
 */
public final class MaterialComponentsKt$$ExternalSyntheticLambda20 implements Function2 {
    public final Modifier f$0;
    public final Shape f$1;
    public final long f$2;
    public final long f$3;
    public final ComposableLambdaImpl f$7;
    public final int f$8;
    public final int f$9;

    public MaterialComponentsKt$$ExternalSyntheticLambda20(Modifier modifier, Shape shape, long j, long j2, ComposableLambdaImpl composableLambdaImpl, int i, int i2) {
        this.f$0 = modifier;
        this.f$1 = shape;
        this.f$2 = j;
        this.f$3 = j2;
        this.f$7 = composableLambdaImpl;
        this.f$8 = i;
        this.f$9 = i2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // The first flags word gets bit 0 forced, and the second word f$9 is passed on as
        // captured.
        IconsKt.Surface_T9BRK9s(this.f$0, this.f$1, this.f$2, this.f$3, (Function2) this.f$7, composer, RecomposeScopeImplKt.updateChangedFlags(this.f$8 | 1), this.f$9);
        return Unit.INSTANCE;
    }
}
