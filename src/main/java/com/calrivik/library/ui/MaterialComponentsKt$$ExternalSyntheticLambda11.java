package com.calrivik.library.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.style.TextAlign;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Restart callback for IconsKt.Text__4IGK_g. The gaps in the field numbers (no f$4, f$6, f$8, f$15
 * or f$18) line up with parameters this call never passes.
 */
public final class MaterialComponentsKt$$ExternalSyntheticLambda11 implements Function2 {
    public final String f$0;
    public final Modifier f$1;
    public final long f$2;
    public final long f$3;
    public final FontWeight f$5;
    public final long f$7;
    public final TextAlign f$9;
    public final long f$10;
    public final int f$11;
    public final boolean f$12;
    public final int f$13;
    public final int f$14;
    public final TextStyle f$16;
    public final int f$17;
    public final int f$19;

    /**
     * The four long values and TextAlign go to Text__4IGK_g in the same positions they arrive
     * here. Keep both lists in step if either signature changes.
     */
    public MaterialComponentsKt$$ExternalSyntheticLambda11(String str, Modifier modifier, long j, long j2, FontWeight fontWeight, long j3, TextAlign textAlign, long j4, int i, boolean z, int i2, int i3, TextStyle textStyle, int i4, int i5) {
        this.f$0 = str;
        this.f$1 = modifier;
        this.f$2 = j;
        this.f$3 = j2;
        this.f$5 = fontWeight;
        this.f$7 = j3;
        this.f$9 = textAlign;
        this.f$10 = j4;
        this.f$11 = i;
        this.f$12 = z;
        this.f$13 = i2;
        this.f$14 = i3;
        this.f$16 = textStyle;
        this.f$17 = i4;
        this.f$19 = i5;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // Only the first flags word gets bit 0 forced. The second word (f$19) is passed through
        // exactly as captured.
        IconsKt.Text__4IGK_g(this.f$0, this.f$1, this.f$2, this.f$3, this.f$5, this.f$7, this.f$9, this.f$10, this.f$11, this.f$12, this.f$13, this.f$14, this.f$16, composer, RecomposeScopeImplKt.updateChangedFlags(this.f$17 | 1), 0, this.f$19);
        return Unit.INSTANCE;
    }
}
