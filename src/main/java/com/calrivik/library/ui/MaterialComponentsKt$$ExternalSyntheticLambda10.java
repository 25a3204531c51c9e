package com.calrivik.library.ui;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.material3.ButtonColors;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * Restart callback for IconsKt.TextButton: it holds every argument of the original call so Compose
 * can run that call again on its own when only this scope must recompose.
 */
public final class MaterialComponentsKt$$ExternalSyntheticLambda10 implements Function2 {
    public final Function0 f$0;
    public final Modifier f$1;
    public final boolean f$2;
    public final Shape f$3;
    public final ButtonColors f$4;
    public final PaddingValues f$5;
    public final ComposableLambdaImpl f$6;
    public final int f$7;

    /**
     * Argument order mirrors IconsKt.TextButton. Swapping two arguments of the same type would
     * compile but render with the wrong values.
     */
    public MaterialComponentsKt$$ExternalSyntheticLambda10(Function0 function0, Modifier modifier, boolean z, Shape shape, ButtonColors buttonColors, PaddingValues paddingValues, ComposableLambdaImpl composableLambdaImpl, int i) {
        this.f$0 = function0;
        this.f$1 = modifier;
        this.f$2 = z;
        this.f$3 = shape;
        this.f$4 = buttonColors;
        this.f$5 = paddingValues;
        this.f$6 = composableLambdaImpl;
        this.f$7 = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // Setting bit 0 of the captured flags keeps the low bit set on every replay. For example,
        // a captured 6 becomes 7 and 7 stays 7. All other bits pass through updateChangedFlags
        // unchanged by this code.
        IconsKt.TextButton(this.f$0, this.f$1, this.f$2, this.f$3, this.f$4, this.f$5, (Function3) this.f$6, composer, RecomposeScopeImplKt.updateChangedFlags(this.f$7 | 1), 62);
        return Unit.INSTANCE;
    }
}
