package com.calrivik.library.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Restart callback for IconsKt.LinearProgressIndicator_RIQooxk, holding a modifier and two long
 * values.
 */
public final class MaterialComponentsKt$$ExternalSyntheticLambda18 implements Function2 {
    public final Modifier f$0;
    public final long f$1;
    public final long f$2;

    public MaterialComponentsKt$$ExternalSyntheticLambda18(Modifier modifier, long j, long j2, int i) {
        this.f$0 = modifier;
        this.f$1 = j;
        this.f$2 = j2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // The flags are the fixed constant 7, not a captured value, so a replay always passes the
        // same flags.
        IconsKt.LinearProgressIndicator_RIQooxk(this.f$0, this.f$1, this.f$2, composer, RecomposeScopeImplKt.updateChangedFlags(7), 6);
        return Unit.INSTANCE;
    }
}
