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

/**
 * Captured arguments for one AppScaffold call, replayed when Compose restarts the scope; mode
 * picks which of two AppScaffold overloads receives them.
 */
public final class AppScaffoldComposable implements Function2 {
    public final String title;
    public final Object navigation;
    public final Modifier modifier;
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
    public final int defaultFlags;
    /**
     * 0 means navigation holds a NavBackStack, 1 means it holds a Function0; set only by the
     * constructors and never changed.
     */
    public final byte mode;

    public AppScaffoldComposable(String str, NavBackStack navBackStack, Modifier modifier, AppBarAlignment appBarAlignment, AppBarSize appBarSize, Function3 function3, TopAppBarScrollBehavior topAppBarScrollBehavior, Function2 function2, Function2 function22, Function2 function23, ComposableLambdaImpl composableLambdaImpl, int i2, int i3, int i4) {
        this.mode = (byte) 0;
        this.title = str;
        this.navigation = navBackStack;
        this.modifier = modifier;
        this.alignment = appBarAlignment;
        this.size = appBarSize;
        this.content = function3;
        this.scrollBehavior = topAppBarScrollBehavior;
        this.topBarLeading = function2;
        this.topBarTrailing = function22;
        this.bottomBar = function23;
        this.overlay = composableLambdaImpl;
        this.changed = i2;
        this.changed1 = i3;
        this.defaultFlags = i4;
    }

    /**
     * The Function0 variant; navigation stores the callback instead of a back stack, so invoke
     * must cast it back to Function0.
     */
    public AppScaffoldComposable(String str, Modifier modifier, Function0 function0, AppBarAlignment appBarAlignment, AppBarSize appBarSize, Function3 function3, TopAppBarScrollBehavior topAppBarScrollBehavior, Function2 function2, Function2 function22, Function2 function23, ComposableLambdaImpl composableLambdaImpl, int i2, int i3, int i4) {
        this.mode = (byte) 1;
        this.title = str;
        this.modifier = modifier;
        this.navigation = function0;
        this.alignment = appBarAlignment;
        this.size = appBarSize;
        this.content = function3;
        this.scrollBehavior = topAppBarScrollBehavior;
        this.topBarLeading = function2;
        this.topBarTrailing = function22;
        this.bottomBar = function23;
        this.overlay = composableLambdaImpl;
        this.changed = i2;
        this.changed1 = i3;
        this.defaultFlags = i4;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        int i2 = this.changed1;
        int i3 = this.changed;
        Object obj3 = this.navigation;
        // The cast of navigation must match the constructor that set mode, otherwise a
        // ClassCastException is thrown here.
        switch (this.mode) {
            case 0:
                ((Integer) obj2).getClass();
                // Setting bit 1 on the first changed word marks this as a forced recomposition so
                // the callee does not skip; the second word and defaultFlags pass through.
                Components.AppScaffold(this.title, (NavBackStack) obj3, this.modifier, this.alignment, this.size, this.content, this.scrollBehavior, this.topBarLeading, this.topBarTrailing, this.bottomBar, (Function3) this.overlay, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(i3 | 1), RecomposeScopeImplKt.updateChangedFlags(i2), this.defaultFlags);
                return unit;
            default:
                ((Integer) obj2).getClass();
                Components.AppScaffold(this.title, this.modifier, (Function0) obj3, this.alignment, this.size, this.content, this.scrollBehavior, this.topBarLeading, this.topBarTrailing, this.bottomBar, (Function3) this.overlay, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(i3 | 1), RecomposeScopeImplKt.updateChangedFlags(i2), this.defaultFlags);
                return unit;
        }
    }
}
