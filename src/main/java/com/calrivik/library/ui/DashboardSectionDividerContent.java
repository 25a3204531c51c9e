package com.calrivik.library.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Restart lambda that replays a DashboardSectionDivider call with the captured thickness.
 */
public final class DashboardSectionDividerContent implements Function2 {
    public final float thickness;
    public final int changed;
    public final int changed1;

    public DashboardSectionDividerContent(float f2, int i2, int i3) {
        this.thickness = f2;
        this.changed = i2;
        this.changed1 = i3;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        ((Integer) obj2).getClass();
        // Forced bit set on the first word; changed1 is forwarded unchanged.
        Components.DashboardSectionDivider(this.thickness, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.changed1);
        return Unit.INSTANCE;
    }
}
