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
 * Restart lambda for the AppScaffold overload taking a header slot and two callbacks; stores every
 * argument so the call can be repeated exactly.
 */
public final class AppScaffoldWrapper implements Function2 {
    public final ComposableLambdaImpl header;
    public final Modifier modifier;
    public final Function2 leadingSlot;
    public final Function0 onNavigate;
    public final Function0 onAction;
    public final Function2 trailingSlot;
    public final AppBarAlignment alignment;
    public final AppBarSize size;
    public final Function3 content;
    public final TopAppBarScrollBehavior scrollBehavior;
    public final Function2 topBarLeading;
    public final Function2 topBarTrailing;
    public final Function2 bottomBar;
    public final ComposableLambdaImpl overlay;
    public final int changed;
    public final int changed1;

    public AppScaffoldWrapper(ComposableLambdaImpl composableLambdaImpl, Modifier modifier, Function2 function2, Function0 function0, Function0 function02, Function2 function22, AppBarAlignment appBarAlignment, AppBarSize appBarSize, Function3 function3, TopAppBarScrollBehavior topAppBarScrollBehavior, Function2 function23, Function2 function24, Function2 function25, ComposableLambdaImpl composableLambdaImpl2, int i2, int i3) {
        this.header = composableLambdaImpl;
        this.modifier = modifier;
        this.leadingSlot = function2;
        this.onNavigate = function0;
        this.onAction = function02;
        this.trailingSlot = function22;
        this.alignment = appBarAlignment;
        this.size = appBarSize;
        this.content = function3;
        this.scrollBehavior = topAppBarScrollBehavior;
        this.topBarLeading = function23;
        this.topBarTrailing = function24;
        this.bottomBar = function25;
        this.overlay = composableLambdaImpl2;
        this.changed = i2;
        this.changed1 = i3;
    }

    /**
     * The Integer argument is only type-checked; the recorded changed words are reused instead.
     */
    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        ((Integer) obj2).getClass();
        // Bit 1 on the first changed word forces recomposition; changed1 goes through
        // updateChangedFlags unchanged in meaning.
        Components.AppScaffold((Function2) this.header, this.modifier, this.leadingSlot, this.onNavigate, this.onAction, this.trailingSlot, this.alignment, this.size, this.content, this.scrollBehavior, this.topBarLeading, this.topBarTrailing, this.bottomBar, (Function3) this.overlay, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), RecomposeScopeImplKt.updateChangedFlags(this.changed1));
        return Unit.INSTANCE;
    }
}
