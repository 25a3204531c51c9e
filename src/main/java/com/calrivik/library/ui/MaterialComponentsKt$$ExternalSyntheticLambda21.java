package com.calrivik.library.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Restart callback for IconsKt.LinearProgressIndicator__5eSR_E, holding a progress callback,
 * modifier, two long values and an int.
 */
public final class MaterialComponentsKt$$ExternalSyntheticLambda21 implements Function2 {
    public final Function0 f$0;
    public final Modifier f$1;
    public final long f$2;
    public final long f$3;
    public final int f$4;
    public final int f$6;

    public MaterialComponentsKt$$ExternalSyntheticLambda21(Function0 function0, Modifier modifier, long j, long j2, int i, int i2, int i3) {
        this.f$0 = function0;
        this.f$1 = modifier;
        this.f$2 = j;
        this.f$3 = j2;
        this.f$4 = i;
        this.f$6 = i3;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // The first flags word is the fixed constant 49, and only f$6 comes from the capture.
        IconsKt.LinearProgressIndicator__5eSR_E(this.f$0, this.f$1, this.f$2, this.f$3, this.f$4, composer, RecomposeScopeImplKt.updateChangedFlags(49), this.f$6);
        return Unit.INSTANCE;
    }
}
