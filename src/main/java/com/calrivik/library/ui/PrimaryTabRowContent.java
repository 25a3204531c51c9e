/*
 * Holds the arguments of one PrimaryTabRow call and replays that call when it is invoked with a
 * Composer. This lets Compose rerun the tab row with the same selected tab, modifier, colors and
 * content.
 */
package com.calrivik.library.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PrimaryTabRowContent implements Function2 {
    public final int selectedTab;
    public final Modifier modifier;
    public final long containerColor;
    public final long contentColor;
    public final ComposableLambdaImpl content;

    public PrimaryTabRowContent(int selectedTab, Modifier modifier, long containerColor, long contentColor, ComposableLambdaImpl content, int changed) {
        this.selectedTab = selectedTab;
        this.modifier = modifier;
        this.containerColor = containerColor;
        this.contentColor = contentColor;
        this.content = content;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composer, Object force) {
        ((Integer) force).getClass();
        // The changed flags come from a fixed constant passed through updateChangedFlags, not from
        // any argument given to invoke.
        int changed = RecomposeScopeImplKt.updateChangedFlags(24577);
        Components.PrimaryTabRow(this.selectedTab, this.modifier, this.containerColor, this.contentColor, (Function2) this.content, (Composer) composer, changed, 6);
        return Unit.INSTANCE;
    }
}
