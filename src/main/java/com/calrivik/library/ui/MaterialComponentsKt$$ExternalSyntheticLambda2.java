package com.calrivik.library.ui;

import androidx.compose.material3.TopAppBarColors;
import androidx.compose.material3.TopAppBarScrollBehavior;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.BiasAlignment;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * One class serves two top app bars. $r8$classId 0 selects LargeFlexibleTopAppBar, and any other
 * value selects MediumFlexibleTopAppBar.
 */
public final class MaterialComponentsKt$$ExternalSyntheticLambda2 implements Function2 {
    public final byte $r8$classId;
    public final ComposableLambdaImpl f$0;
    public final Modifier f$1;
    public final Function2 f$2;
    public final Function2 f$3;
    public final Function3 f$4;
    public final BiasAlignment.Horizontal f$5;
    public final TopAppBarColors f$6;
    public final TopAppBarScrollBehavior f$7;
    public final int f$8;

    /**
     * The last argument only picks the branch in invoke. Every other argument is stored the same
     * way for both bars.
     */
    public MaterialComponentsKt$$ExternalSyntheticLambda2(ComposableLambdaImpl composableLambdaImpl, Modifier modifier, Function2 function2, Function2 function22, Function3 function3, BiasAlignment.Horizontal horizontal, TopAppBarColors topAppBarColors, TopAppBarScrollBehavior topAppBarScrollBehavior, int i, byte b) {
        this.$r8$classId = b;
        this.f$0 = composableLambdaImpl;
        this.f$1 = modifier;
        this.f$2 = function2;
        this.f$3 = function22;
        this.f$4 = function3;
        this.f$5 = horizontal;
        this.f$6 = topAppBarColors;
        this.f$7 = topAppBarScrollBehavior;
        this.f$8 = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        byte b = this.$r8$classId;
        Unit unit = Unit.INSTANCE;
        int i = this.f$8;
        // Only 0 is matched explicitly, so every nonzero id falls into the Medium branch.
        switch (b) {
            case 0:
                ((Integer) obj2).getClass();
                // Both branches pass identical arguments, with bit 0 forced on the captured flags.
                IconsKt.LargeFlexibleTopAppBar((Function2) this.f$0, this.f$1, this.f$2, this.f$3, this.f$4, this.f$5, this.f$6, this.f$7, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(i | 1));
                return unit;
            default:
                ((Integer) obj2).getClass();
                // This branch mirrors the Large call exactly, so a change to one bar's signature
                // must be made in both branches.
                IconsKt.MediumFlexibleTopAppBar((Function2) this.f$0, this.f$1, this.f$2, this.f$3, this.f$4, this.f$5, this.f$6, this.f$7, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(i | 1));
                return unit;
        }
    }
}
