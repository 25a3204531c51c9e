/*
 * Replays a LazyListScaffold call with a fresh composer. The constructor copies all thirteen
 * arguments into final fields, and invoke passes them back to Components.LazyListScaffold in the
 * same order, followed by three flags words: one from a fixed constant, one from the stored
 * changed1, and defaultFlags as captured.
 */
package com.calrivik.library.ui;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.material3.TopAppBarScrollBehavior;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class LazyListScaffoldContent implements Function2 {
    public final Modifier modifier;
    public final Function2 navigationIcon;
    public final String title;
    public final TopAppBarScrollBehavior scrollBehavior;
    public final Function2 bottomBar;
    public final Function2 snackbarHost;
    /**
     * Held as a ComposableLambdaImpl and cast to Function2 only at the call, since the scaffold's
     * floatingActionButton slot takes a two-argument function.
     */
    public final ComposableLambdaImpl floatingActionButton;
    /**
     * FabPosition travels as its underlying int.
     */
    public final int floatingActionButtonPosition;
    public final LazyListState state;
    /**
     * Dp value carried as a raw float.
     */
    public final float horizontalSpacing;
    public final Arrangement.Vertical verticalArrangement;
    /**
     * Color value carried as a packed long.
     */
    public final long containerColor;
    /**
     * The list builder, called with the LazyListScope as its only argument.
     */
    public final Function1 content;
    public final int changed1;
    public final int defaultFlags;

    public LazyListScaffoldContent(Modifier modifier, Function2 navigationIcon, String title, TopAppBarScrollBehavior scrollBehavior, Function2 bottomBar, Function2 snackbarHost, ComposableLambdaImpl floatingActionButton, int floatingActionButtonPosition, LazyListState state, float horizontalSpacing, Arrangement.Vertical verticalArrangement, long containerColor, Function1 content, int changed, int changed1, int defaultFlags) {
        this.modifier = modifier;
        this.navigationIcon = navigationIcon;
        this.title = title;
        this.scrollBehavior = scrollBehavior;
        this.bottomBar = bottomBar;
        this.snackbarHost = snackbarHost;
        this.floatingActionButton = floatingActionButton;
        this.floatingActionButtonPosition = floatingActionButtonPosition;
        this.state = state;
        this.horizontalSpacing = horizontalSpacing;
        this.verticalArrangement = verticalArrangement;
        this.containerColor = containerColor;
        this.content = content;
        // The first flags word, changed, is never stored, so only changed1 and defaultFlags reach
        // the scaffold again.
        this.changed1 = changed1;
        this.defaultFlags = defaultFlags;
    }

    /**
     * force must be an Integer or the cast throws; the result is always Unit.
     */
    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composer, Object force) {
        ((Integer) force).getClass();
        // The first word is the same constant on every replay, independent of what the original
        // caller passed.
        int changed = RecomposeScopeImplKt.updateChangedFlags(12582913);
        // changed1 is refreshed through updateChangedFlags, while defaultFlags goes to the last
        // parameter unchanged.
        int changed1 = RecomposeScopeImplKt.updateChangedFlags(this.changed1);
        Components.LazyListScaffold(this.modifier, this.navigationIcon, this.title, this.scrollBehavior, this.bottomBar, this.snackbarHost, (Function2) this.floatingActionButton, this.floatingActionButtonPosition, this.state, this.horizontalSpacing, this.verticalArrangement, this.containerColor, this.content, (Composer) composer, changed, changed1, this.defaultFlags);
        return Unit.INSTANCE;
    }
}
