package com.calrivik.library.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Color;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * Restart lambda that replays a DashboardSection call with its original modifier, title, color and
 * content.
 */
public final class DashboardSectionContent implements Function2 {
    public final Modifier modifier;
    public final String title;
    public final Color color;
    public final ComposableLambdaImpl content;
    public final int changed;
    public final int changed1;

    public DashboardSectionContent(Modifier modifier, String str, Color color, ComposableLambdaImpl composableLambdaImpl, int i2, int i3) {
        this.modifier = modifier;
        this.title = str;
        this.color = color;
        this.content = composableLambdaImpl;
        this.changed = i2;
        this.changed1 = i3;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        ((Integer) obj2).getClass();
        // Only the first word gets the forced bit and flag update; changed1 is passed raw, so it
        // must already be in callee form.
        Components.DashboardSection(this.modifier, this.title, this.color, (Function3) this.content, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.changed1);
        return Unit.INSTANCE;
    }
}
