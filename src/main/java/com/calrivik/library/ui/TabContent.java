package com.calrivik.library.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Restart callback for Components.Tab. Its two booleans sit first and fourth, matching the
 * call.
 */
public final class TabContent implements Function2 {
    public final boolean selected;
    public final Function0 onClick;
    public final Modifier modifier;
    public final boolean enabled;
    public final Function2 text;
    public final long selectedContentColor;
    public final int changed;

    /**
     * Keep selected and enabled in this order. Both are booleans, so swapping them compiles but
     * changes behaviour.
     */
    public TabContent(boolean selected, Function0 onClick, Modifier modifier, boolean enabled, Function2 text, long selectedContentColor, int changed) {
        this.selected = selected;
        this.onClick = onClick;
        this.modifier = modifier;
        this.enabled = enabled;
        this.text = text;
        this.selectedContentColor = selectedContentColor;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composer, Object force) {
        ((Integer) force).getClass();
        // There is a single flags word, with bit 0 forced on each replay.
        Components.Tab(this.selected, this.onClick, this.modifier, this.enabled, this.text, this.selectedContentColor, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), 44);
        return Unit.INSTANCE;
    }
}
