/*
 * Lets Compose restart either String-title AppScaffold overload on its own with the arguments it
 * last received. Each constructor records in mode which overload it came from and keeps the
 * navigation argument in one untyped field. invoke switches on mode, casts that field back and
 * calls the matching Components.AppScaffold with the Composer it is handed.
 */
package com.calrivik.library.ui;

import androidx.compose.material3.TopAppBarScrollBehavior;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;

import com.calrivik.library.util.NavBackStack;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class AppScaffoldContent implements Function2 {
    public final String title;
    /**
     * Holds a NavBackStack when mode is 0 and a Function0 back callback when mode is 1; the casts
     * in invoke depend on that pairing.
     */
    public final Object navigation;
    public final Modifier modifier;
    public final AppBarAlignment alignment;
    public final AppBarSize size;
    public final Function3 actions;
    public final TopAppBarScrollBehavior scrollBehavior;
    public final Function2 subtitle;
    public final Function2 floatingActionButton;
    public final Function2 bottomBar;
    public final ComposableLambdaImpl content;
    public final int changed;
    /**
     * Second changed-flags word of the call; unlike changed, invoke refreshes it without setting
     * bit 0.
     */
    public final int changed1;
    public final int defaultFlags;
    /**
     * 0 for the back-stack overload and 1 for the onBack overload; only the constructors set it.
     */
    public final byte mode;

    public AppScaffoldContent(String title, NavBackStack stack, Modifier modifier, AppBarAlignment alignment, AppBarSize size, Function3 actions, TopAppBarScrollBehavior scrollBehavior, Function2 subtitle, Function2 floatingActionButton, Function2 bottomBar, ComposableLambdaImpl content, int changed, int changed1, int defaultFlags) {
        // Setting mode to 0 ties this constructor to the NavBackStack branch of invoke.
        this.mode = (byte) 0;
        this.title = title;
        this.navigation = stack;
        this.modifier = modifier;
        this.alignment = alignment;
        this.size = size;
        this.actions = actions;
        this.scrollBehavior = scrollBehavior;
        this.subtitle = subtitle;
        this.floatingActionButton = floatingActionButton;
        this.bottomBar = bottomBar;
        this.content = content;
        this.changed = changed;
        this.changed1 = changed1;
        this.defaultFlags = defaultFlags;
    }

    public AppScaffoldContent(String title, Modifier modifier, Function0 onBack, AppBarAlignment alignment, AppBarSize size, Function3 actions, TopAppBarScrollBehavior scrollBehavior, Function2 subtitle, Function2 floatingActionButton, Function2 bottomBar, ComposableLambdaImpl content, int changed, int changed1, int defaultFlags) {
        // mode 1 sends invoke to the default branch, which casts navigation to Function0.
        this.mode = (byte) 1;
        this.title = title;
        this.modifier = modifier;
        this.navigation = onBack;
        this.alignment = alignment;
        this.size = size;
        this.actions = actions;
        this.scrollBehavior = scrollBehavior;
        this.subtitle = subtitle;
        this.floatingActionButton = floatingActionButton;
        this.bottomBar = bottomBar;
        this.content = content;
        this.changed = changed;
        this.changed1 = changed1;
        this.defaultFlags = defaultFlags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composer, Object changedArg) {
        Unit unit = Unit.INSTANCE;
        switch (this.mode) {
            case 0:
                ((Integer) changedArg).getClass();
                // Bit 0 is forced on the first flags word only, and defaultFlags is forwarded
                // exactly as it was captured.
                Components.AppScaffold(this.title, (NavBackStack) this.navigation, this.modifier, this.alignment, this.size, this.actions, this.scrollBehavior, this.subtitle, this.floatingActionButton, this.bottomBar, (Function3) this.content, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), RecomposeScopeImplKt.updateChangedFlags(this.changed1), this.defaultFlags);
                return unit;
            // Any mode other than 0 lands here, but the constructors only produce 1.
            default:
                ((Integer) changedArg).getClass();
                // content is cast to Function3 in both branches because a composable taking
                // PaddingValues also takes the Composer and an int.
                Components.AppScaffold(this.title, this.modifier, (Function0) this.navigation, this.alignment, this.size, this.actions, this.scrollBehavior, this.subtitle, this.floatingActionButton, this.bottomBar, (Function3) this.content, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), RecomposeScopeImplKt.updateChangedFlags(this.changed1), this.defaultFlags);
                return unit;
        }
    }
}
