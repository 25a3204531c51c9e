/*
 * Replays a Components.DashboardSection call with the modifier, title, color and content captured
 * at construction, casting the content lambda back to Function3.
 */
package com.calrivik.library.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Color;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class DashboardSectionContent implements Function2 {
    public final Modifier modifier;
    public final String title;
    public final Color color;
    public final ComposableLambdaImpl content;
    /**
     * Flag word from the original call; for changed = 2 the replay passes updateChangedFlags(3).
     */
    public final int changed;
    public final int defaultFlags;

    public DashboardSectionContent(Modifier modifier, String title, Color color, ComposableLambdaImpl content, int changed, int defaultFlags) {
        this.modifier = modifier;
        this.title = title;
        this.color = color;
        this.content = content;
        this.changed = changed;
        this.defaultFlags = defaultFlags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composer, Object force) {
        ((Integer) force).getClass();
        // Only the first word gets the forced bit and flag update; defaultFlags is passed raw, so it
        // must already be in callee form.
        Components.DashboardSection(this.modifier, this.title, this.color, (Function3) this.content, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaultFlags);
        return Unit.INSTANCE;
    }
}
