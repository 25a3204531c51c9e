package com.calrivik.library.ui;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.FlowLayoutKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.BiasAlignment;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * One class serves two calls. $r8$classId 0 means EmptyState, and any other value means
 * FlowLayoutKt.FlowRow. f$0, f$2 and f$3 are stored as Object and cast back per branch.
 */
public final class StateScreensKt$$ExternalSyntheticLambda1 implements Function2 {
    public final byte $r8$classId;
    public final Modifier f$1;
    public final Object f$0;
    public final Object f$2;
    public final Object f$3;
    public final int f$5;
    public final int f$6;
    public final Function2 f$4;

    /**
     * Constructor for the EmptyState branch. f$0 and f$2 are strings, f$3 is a Function2, and f$5
     * and f$6 are the two flags words.
     */
    public StateScreensKt$$ExternalSyntheticLambda1(String str, Modifier modifier, String str2, Function2 function2, Function2 function22, int i, int i2) {
        this.$r8$classId = 0;
        this.f$0 = str;
        this.f$1 = modifier;
        this.f$2 = str2;
        this.f$3 = function2;
        this.f$4 = function22;
        this.f$5 = i;
        this.f$6 = i2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        byte b = this.$r8$classId;
        Unit unit = Unit.INSTANCE;
        Object obj3 = this.f$3;
        Object obj4 = this.f$2;
        Object obj5 = this.f$0;
        // Each branch's casts match only the constructor that set the same id. A mismatch throws
        // ClassCastException.
        switch (b) {
            case 0:
                ((Integer) obj2).getClass();
                // Bit 0 is forced on the first flags word, and f$6 is passed through unchanged.
                IconsKt.EmptyState((String) obj5, this.f$1, (String) obj4, (Function2) obj3, this.f$4, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.f$5 | 1), this.f$6);
                return unit;
            default:
                ((Integer) obj2).getClass();
                // Here f$5 and f$6 are layout ints, not flags. The flags are the fixed constant
                // 1572865.
                FlowLayoutKt.FlowRow(this.f$1, (Arrangement.Horizontal) obj5, (Arrangement.Vertical) obj4, (BiasAlignment.Vertical) obj3, this.f$5, this.f$6, (Function3) this.f$4, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(1572865), 0);
                return unit;
        }
    }

    /**
     * Constructor for the FlowRow branch. It reuses the same fields with different meanings: f$0
     * and f$2 are arrangements, and f$3 is a vertical alignment.
     */
    public StateScreensKt$$ExternalSyntheticLambda1(Modifier modifier, Arrangement.Horizontal horizontal, Arrangement.Vertical vertical, BiasAlignment.Vertical vertical2, int i, int i2, ComposableLambdaImpl composableLambdaImpl, int i3) {
        this.$r8$classId = 1;
        this.f$1 = modifier;
        this.f$0 = horizontal;
        this.f$2 = vertical;
        this.f$3 = vertical2;
        this.f$5 = i;
        this.f$6 = i2;
        this.f$4 = composableLambdaImpl;
    }
}
