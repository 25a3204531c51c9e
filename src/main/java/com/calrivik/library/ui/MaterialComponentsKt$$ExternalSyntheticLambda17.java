package com.calrivik.library.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Restart callback for IconsKt.Tab_RFMEUTM. Its two booleans sit first and fourth, matching the
 * call.
 */
public final class MaterialComponentsKt$$ExternalSyntheticLambda17 implements Function2 {
    public final boolean f$0;
    public final Function0 f$1;
    public final Modifier f$2;
    public final boolean f$3;
    public final Function2 f$4;
    public final long f$6;
    public final int f$7;

    /**
     * Keep z and z2 in this order. Both are booleans, so swapping them compiles but changes
     * behaviour.
     */
    public MaterialComponentsKt$$ExternalSyntheticLambda17(boolean z, Function0 function0, Modifier modifier, boolean z2, Function2 function2, long j, int i) {
        this.f$0 = z;
        this.f$1 = function0;
        this.f$2 = modifier;
        this.f$3 = z2;
        this.f$4 = function2;
        this.f$6 = j;
        this.f$7 = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // There is a single flags word, with bit 0 forced on each replay.
        IconsKt.Tab_RFMEUTM(this.f$0, this.f$1, this.f$2, this.f$3, this.f$4, this.f$6, composer, RecomposeScopeImplKt.updateChangedFlags(this.f$7 | 1), 44);
        return Unit.INSTANCE;
    }
}
