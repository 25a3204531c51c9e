/*
 * Captures the full argument list of one Components.AppScaffold call and replays it when invoked
 * with a composer, recomputing nothing. On replay the first flag word gets bit 0 set before
 * updateChangedFlags, while the second goes through updateChangedFlags unchanged. The title and
 * content lambdas are held as ComposableLambdaImpl and cast back to Function2 and Function3 for
 * the call.
 */
package com.calrivik.library.ui;

import androidx.compose.material3.TopAppBarScrollBehavior;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * Restart lambda for the AppScaffold overload taking a title slot and two callbacks; stores every
 * argument so the call can be repeated exactly.
 */
public final class AppScaffoldWrapper implements Function2 {
    public final ComposableLambdaImpl title;
    public final Modifier modifier;
    public final Function2 subtitle;
    public final Function0 onBack;
    public final Function0 canGoBack;
    public final Function2 navigationIcon;
    public final AppBarAlignment alignment;
    public final AppBarSize size;
    public final Function3 actions;
    public final TopAppBarScrollBehavior scrollBehavior;
    public final Function2 floatingActionButton;
    public final Function2 bottomBar;
    public final Function2 snackbarHost;
    public final ComposableLambdaImpl content;
    /**
     * Flag word whose bit 0 is forced on at replay; for changed = 4, invoke passes
     * updateChangedFlags(5).
     */
    public final int changed;
    /**
     * Second flag word, replayed through updateChangedFlags without the forced bit.
     */
    public final int changed1;

    public AppScaffoldWrapper(ComposableLambdaImpl title, Modifier modifier, Function2 subtitle, Function0 onBack, Function0 canGoBack, Function2 navigationIcon, AppBarAlignment alignment, AppBarSize size, Function3 actions, TopAppBarScrollBehavior scrollBehavior, Function2 floatingActionButton, Function2 bottomBar, Function2 snackbarHost, ComposableLambdaImpl content, int changed, int changed1) {
        this.title = title;
        this.modifier = modifier;
        this.subtitle = subtitle;
        this.onBack = onBack;
        this.canGoBack = canGoBack;
        this.navigationIcon = navigationIcon;
        this.alignment = alignment;
        this.size = size;
        this.actions = actions;
        this.scrollBehavior = scrollBehavior;
        this.floatingActionButton = floatingActionButton;
        this.bottomBar = bottomBar;
        this.snackbarHost = snackbarHost;
        this.content = content;
        this.changed = changed;
        this.changed1 = changed1;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composer, Object force) {
        ((Integer) force).getClass();
        // The composer argument must be a Composer. The stored fields must line up with
        // AppScaffold's parameter order, since they are passed by position.
        Components.AppScaffold((Function2) this.title, this.modifier, this.subtitle, this.onBack, this.canGoBack, this.navigationIcon, this.alignment, this.size, this.actions, this.scrollBehavior, this.floatingActionButton, this.bottomBar, this.snackbarHost, (Function3) this.content, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), RecomposeScopeImplKt.updateChangedFlags(this.changed1));
        return Unit.INSTANCE;
    }
}
