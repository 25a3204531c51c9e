package com.calrivik.library.ui;

import androidx.compose.material3.FloatingActionButtonMenuKt;
import androidx.compose.material3.IconButtonColors;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * One class serves two calls. $r8$classId 0 means IconButton and 1 means FloatingActionButtonMenu.
 * f$0 and f$3 are stored as general types and cast back per branch.
 */
public final class MaterialComponentsKt$$ExternalSyntheticLambda8 implements Function2 {
    public final byte $r8$classId;
    public final Function f$0;
    public final Modifier f$1;
    public final boolean f$2;
    public final Object f$3;
    public final Function2 f$4;
    public final int f$6;

    /**
     * Constructor for the IconButton branch. f$3 holds IconButtonColors and f$0 holds a Function0.
     */
    public MaterialComponentsKt$$ExternalSyntheticLambda8(Function0 function0, Modifier modifier, boolean z, IconButtonColors iconButtonColors, Function2 function2, int i, int i2) {
        this.$r8$classId = 0;
        this.f$0 = function0;
        this.f$1 = modifier;
        this.f$2 = z;
        this.f$3 = iconButtonColors;
        this.f$4 = function2;
        this.f$6 = i2;
    }

    /**
     * Constructor for the menu branch. f$3 holds an Alignment.Horizontal, and f$0 and f$4 hold
     * ComposableLambdaImpl values.
     */
    public MaterialComponentsKt$$ExternalSyntheticLambda8(boolean z, ComposableLambdaImpl composableLambdaImpl, Modifier modifier, Alignment.Horizontal horizontal, ComposableLambdaImpl composableLambdaImpl2, int i) {
        this.$r8$classId = 1;
        this.f$2 = z;
        this.f$0 = composableLambdaImpl;
        this.f$1 = modifier;
        this.f$3 = horizontal;
        this.f$4 = composableLambdaImpl2;
        this.f$6 = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        byte b = this.$r8$classId;
        Unit unit = Unit.INSTANCE;
        Object obj3 = this.f$3;
        Function function = this.f$0;
        // The casts below hold only because each constructor fixes the id together with the field
        // types. Pairing an id with the other constructor's data would throw ClassCastException.
        switch (b) {
            case 0:
                ((Integer) obj2).getClass();
                // IconButton gets the constant 24577 as its first flags word, and the captured f$6
                // as its second.
                IconsKt.IconButton((Function0) function, this.f$1, this.f$2, (IconButtonColors) obj3, this.f$4, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(24577), this.f$6);
                return unit;
            default:
                ((Integer) obj2).getClass();
                // The menu forces bit 0 on the captured f$6 and passes only one flags word.
                FloatingActionButtonMenuKt.FloatingActionButtonMenu(this.f$2, (Function2) function, this.f$1, (Alignment.Horizontal) obj3, (Function3) this.f$4, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.f$6 | 1), 0);
                return unit;
        }
    }
}
