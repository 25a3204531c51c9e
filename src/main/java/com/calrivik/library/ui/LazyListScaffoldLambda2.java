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

/**
 * Restart lambda that re-runs LazyListScaffold with the arguments captured from the first call
 * when its scope recomposes.
 */
public final class LazyListScaffoldLambda2 implements Function2 {
    public final Modifier modifier;
    public final Function2 topBar;
    public final String title;
    public final TopAppBarScrollBehavior scrollBehavior;
    public final Function2 bottomBar;
    public final Function2 floatingActionButton;
    public final ComposableLambdaImpl content;
    public final int itemCount;
    public final LazyListState state;
    public final float spacing;
    public final Arrangement.Vertical verticalArrangement;
    public final long containerColor;
    public final Function1 body;
    public final int changedFlags;
    public final int extraFlags;

    public LazyListScaffoldLambda2(Modifier modifier, Function2 function2, String str, TopAppBarScrollBehavior topAppBarScrollBehavior, Function2 function22, Function2 function23, ComposableLambdaImpl composableLambdaImpl, int i, LazyListState lazyListState, float f, Arrangement.Vertical verticalArrangement, long j, Function1 function1, int i2, int i3, int i4) {
        this.modifier = modifier;
        this.topBar = function2;
        this.title = str;
        this.scrollBehavior = topAppBarScrollBehavior;
        this.bottomBar = function22;
        this.floatingActionButton = function23;
        this.content = composableLambdaImpl;
        this.itemCount = i;
        this.state = lazyListState;
        this.spacing = f;
        this.verticalArrangement = verticalArrangement;
        this.containerColor = j;
        this.body = function1;
        // The constructor's third int is never stored, so only the second and fourth reach the
        // scaffold again.
        this.changedFlags = i3;
        this.extraFlags = i4;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // The first flag word is a fixed value rather than a captured one, so every restart passes
        // the same changed bits for the first parameters.
        int iUpdateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(12582913);
        // Changed flags have to pass through updateChangedFlags before reuse so stale "same" bits
        // are not trusted on the restart.
        int iUpdateChangedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags);
        Modifier modifier = this.modifier;
        Function2 function2 = this.topBar;
        String str = this.title;
        TopAppBarScrollBehavior topAppBarScrollBehavior = this.scrollBehavior;
        Function2 function22 = this.bottomBar;
        Function2 function23 = this.floatingActionButton;
        ComposableLambdaImpl composableLambdaImpl = this.content;
        int i = this.itemCount;
        LazyListState lazyListState = this.state;
        float f = this.spacing;
        Arrangement.Vertical verticalArrangement = this.verticalArrangement;
        long j = this.containerColor;
        Function1 function1 = this.body;
        int i2 = this.extraFlags;
        // The arguments go back in the order the constructor took them, so reordering the fields
        // would silently mismatch the parameters.
        IconsKt.LazyListScaffold_NqnEr6Y(modifier, function2, str, topAppBarScrollBehavior, function22, function23, (Function2) composableLambdaImpl, i, lazyListState, f, verticalArrangement, j, function1, composer, iUpdateChangedFlags, iUpdateChangedFlags2, i2);
        return Unit.INSTANCE;
    }
}
