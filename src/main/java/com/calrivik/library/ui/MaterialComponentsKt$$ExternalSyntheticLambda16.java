package com.calrivik.library.ui;

import androidx.compose.material3.TopAppBarColors;
import androidx.compose.material3.TopAppBarScrollBehavior;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * Restart callback for IconsKt.TopAppBar_iHT_50w. It captures the title slot, two other slots, a
 * float, colors and scroll behavior.
 */
public final class MaterialComponentsKt$$ExternalSyntheticLambda16 implements Function2 {
    public final ComposableLambdaImpl f$0;
    public final Modifier f$1;
    public final Function2 f$2;
    public final Function3 f$3;
    public final float f$4;
    public final TopAppBarColors f$5;
    public final TopAppBarScrollBehavior f$6;
    public final int f$7;
    public final int f$8;

    /**
     * The Function2 and Function3 slots keep their positions. Both are plain function types, so a
     * swap with a same-typed slot elsewhere would go unnoticed.
     */
    public MaterialComponentsKt$$ExternalSyntheticLambda16(ComposableLambdaImpl composableLambdaImpl, Modifier modifier, Function2 function2, Function3 function3, float f, TopAppBarColors topAppBarColors, TopAppBarScrollBehavior topAppBarScrollBehavior, int i, int i2) {
        this.f$0 = composableLambdaImpl;
        this.f$1 = modifier;
        this.f$2 = function2;
        this.f$3 = function3;
        this.f$4 = f;
        this.f$5 = topAppBarColors;
        this.f$6 = topAppBarScrollBehavior;
        this.f$7 = i;
        this.f$8 = i2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // Bit 0 is forced on the first flags word only. f$8 passes through untouched.
        IconsKt.TopAppBar_iHT_50w((Function2) this.f$0, this.f$1, this.f$2, this.f$3, this.f$4, this.f$5, this.f$6, composer, RecomposeScopeImplKt.updateChangedFlags(this.f$7 | 1), this.f$8);
        return Unit.INSTANCE;
    }
}
