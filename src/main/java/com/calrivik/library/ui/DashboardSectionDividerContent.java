/*
 * Replays a Components.DashboardSectionDivider call with the captured thickness when invoked with
 * a composer.
 */
package com.calrivik.library.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class DashboardSectionDividerContent implements Function2 {
    public final float thickness;
    /**
     * For changed = 0 the replay sends updateChangedFlags(1).
     */
    public final int changed;
    public final int defaultFlags;

    public DashboardSectionDividerContent(float thickness, int changed, int defaultFlags) {
        this.thickness = thickness;
        this.changed = changed;
        this.defaultFlags = defaultFlags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composer, Object force) {
        ((Integer) force).getClass();
        // Forced bit set on the first word; defaultFlags is forwarded unchanged.
        Components.DashboardSectionDivider(this.thickness, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaultFlags);
        return Unit.INSTANCE;
    }
}
