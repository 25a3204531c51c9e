/*
 * Replays a Components.TopAppBar call: the constructor copies every argument and both flags words
 * into final fields, and invoke passes them back in the original order with the composer it
 * receives.
 */
package com.calrivik.library.ui;

import androidx.compose.material3.TopAppBarColors;
import androidx.compose.material3.TopAppBarScrollBehavior;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * Restart callback for Components.TopAppBar. It captures the title slot, two other slots, the
 * expanded height, colors and scroll behavior.
 */
public final class TopAppBarContent implements Function2 {
    /**
     * Stored as ComposableLambdaImpl and cast to Function2 only at the call, matching TopAppBar's
     * title slot.
     */
    public final ComposableLambdaImpl title;
    public final Modifier modifier;
    public final Function2 navigationIcon;
    /**
     * The actions slot takes three arguments, unlike the two-argument navigationIcon slot.
     */
    public final Function3 actions;
    /**
     * A Dp carried as its raw float.
     */
    public final float expandedHeight;
    public final TopAppBarColors colors;
    public final TopAppBarScrollBehavior scrollBehavior;
    public final int changed;
    public final int defaultFlags;

    public TopAppBarContent(ComposableLambdaImpl title, Modifier modifier, Function2 navigationIcon, Function3 actions, float expandedHeight, TopAppBarColors colors, TopAppBarScrollBehavior scrollBehavior, int changed, int defaultFlags) {
        this.title = title;
        this.modifier = modifier;
        this.navigationIcon = navigationIcon;
        this.actions = actions;
        this.expandedHeight = expandedHeight;
        this.colors = colors;
        this.scrollBehavior = scrollBehavior;
        this.changed = changed;
        this.defaultFlags = defaultFlags;
    }

    /**
     * A force argument that is not an Integer makes invoke throw ClassCastException, and a null
     * one a NullPointerException; otherwise the result is Unit.
     */
    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composer, Object force) {
        ((Integer) force).getClass();
        // Bit 0 is forced on the first flags word only. defaultFlags passes through untouched.
        Components.TopAppBar((Function2) this.title, this.modifier, this.navigationIcon, this.actions, this.expandedHeight, this.colors, this.scrollBehavior, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaultFlags);
        return Unit.INSTANCE;
    }
}
