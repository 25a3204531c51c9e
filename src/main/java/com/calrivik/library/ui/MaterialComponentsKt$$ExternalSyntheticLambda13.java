package com.calrivik.library.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.window.DialogProperties;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Restart callback for IconsKt.AlertDialog. It carries the dialog's dismiss callback, content
 * slots, shape and DialogProperties so the dialog can be recomposed alone.
 */
public final class MaterialComponentsKt$$ExternalSyntheticLambda13 implements Function2 {
    public final Function0 f$0;
    public final ComposableLambdaImpl f$1;
    public final Modifier f$2;
    public final Function2 f$3;
    public final Function2 f$5;
    public final Function2 f$6;
    public final Shape f$7;
    public final DialogProperties f$8;
    public final int f$9;
    public final int f$10;

    /**
     * The three Function2 arguments are stored in order as f$3, f$5 and f$6. Reordering them would
     * silently move slots without any type error.
     */
    public MaterialComponentsKt$$ExternalSyntheticLambda13(Function0 function0, ComposableLambdaImpl composableLambdaImpl, Modifier modifier, Function2 function2, Function2 function22, Function2 function23, Shape shape, DialogProperties dialogProperties, int i, int i2) {
        this.f$0 = function0;
        this.f$1 = composableLambdaImpl;
        this.f$2 = modifier;
        this.f$3 = function2;
        this.f$5 = function22;
        this.f$6 = function23;
        this.f$7 = shape;
        this.f$8 = dialogProperties;
        this.f$9 = i;
        this.f$10 = i2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // Bit 0 is set only on the first flags word. The second word f$10 is forwarded exactly as
        // it was captured.
        IconsKt.AlertDialog(this.f$0, (Function2) this.f$1, this.f$2, this.f$3, this.f$5, this.f$6, this.f$7, this.f$8, composer, RecomposeScopeImplKt.updateChangedFlags(this.f$9 | 1), this.f$10);
        return Unit.INSTANCE;
    }
}
