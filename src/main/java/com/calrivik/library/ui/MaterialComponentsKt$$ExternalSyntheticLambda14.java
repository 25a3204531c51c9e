package com.calrivik.library.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Restart callback for IconsKt.CircularProgressIndicator_tAjK0ZQ, holding its modifier, two long
 * values and a float.
 */
public final class MaterialComponentsKt$$ExternalSyntheticLambda14 implements Function2 {
    public final Modifier f$0;
    public final long f$1;
    public final float f$2;
    public final long f$3;

    public MaterialComponentsKt$$ExternalSyntheticLambda14(Modifier modifier, long j, float f, long j2, int i) {
        this.f$0 = modifier;
        this.f$1 = j;
        this.f$2 = f;
        this.f$3 = j2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // The flags are the constant 1 rather than a captured value, so every replay passes the
        // same flags whatever the caller originally had.
        IconsKt.CircularProgressIndicator_tAjK0ZQ(this.f$0, this.f$1, this.f$2, this.f$3, composer, RecomposeScopeImplKt.updateChangedFlags(1), 14);
        return Unit.INSTANCE;
    }
}
