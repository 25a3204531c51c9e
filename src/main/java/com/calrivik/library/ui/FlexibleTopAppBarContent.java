/*
 * Lets Compose re-run one flexible top app bar alone with its last arguments. The constructor
 * takes mode from its caller, so a single class covers both bar sizes. invoke picks
 * LargeFlexibleTopAppBar or MediumFlexibleTopAppBar from mode and passes every other field through
 * identically.
 */
package com.calrivik.library.ui;

import androidx.compose.material3.TopAppBarColors;
import androidx.compose.material3.TopAppBarScrollBehavior;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.BiasAlignment;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * One class serves two top app bars. mode 0 selects LargeFlexibleTopAppBar, and any other value
 * selects MediumFlexibleTopAppBar.
 */
public final class FlexibleTopAppBarContent implements Function2 {
    public final byte mode;
    /**
     * Stored as ComposableLambdaImpl and cast to Function2 in invoke, since a composable taking no
     * arguments takes the Composer and an int.
     */
    public final ComposableLambdaImpl title;
    public final Modifier modifier;
    public final Function2 subtitle;
    public final Function2 navigationIcon;
    public final Function3 actions;
    public final BiasAlignment.Horizontal titleHorizontalAlignment;
    public final TopAppBarColors colors;
    public final TopAppBarScrollBehavior scrollBehavior;
    /**
     * The only flags word; both bars take a single one, with no defaults word.
     */
    public final int changed;

    public FlexibleTopAppBarContent(ComposableLambdaImpl title, Modifier modifier, Function2 subtitle, Function2 navigationIcon, Function3 actions, BiasAlignment.Horizontal titleHorizontalAlignment, TopAppBarColors colors, TopAppBarScrollBehavior scrollBehavior, int changed, byte mode) {
        // mode is the last parameter, so a caller passing the wrong value gets the other bar size
        // with no error.
        this.mode = mode;
        this.title = title;
        this.modifier = modifier;
        this.subtitle = subtitle;
        this.navigationIcon = navigationIcon;
        this.actions = actions;
        this.titleHorizontalAlignment = titleHorizontalAlignment;
        this.colors = colors;
        this.scrollBehavior = scrollBehavior;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composer, Object force) {
        Unit unit = Unit.INSTANCE;
        // Only 0 is matched explicitly, so every nonzero mode falls into the Medium branch.
        switch (this.mode) {
            case 0:
                ((Integer) force).getClass();
                // Bit 0 is forced on changed before it is refreshed, in the same way for both
                // sizes.
                Components.LargeFlexibleTopAppBar((Function2) this.title, this.modifier, this.subtitle, this.navigationIcon, this.actions, this.titleHorizontalAlignment, this.colors, this.scrollBehavior, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return unit;
            default:
                ((Integer) force).getClass();
                // Identical to the Large call except for the target, so a field added here must be
                // added to both branches.
                Components.MediumFlexibleTopAppBar((Function2) this.title, this.modifier, this.subtitle, this.navigationIcon, this.actions, this.titleHorizontalAlignment, this.colors, this.scrollBehavior, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return unit;
        }
    }
}
