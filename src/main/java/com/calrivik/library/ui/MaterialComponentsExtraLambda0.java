package com.calrivik.library.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Restart lambda that re-invokes PrimaryTabRow with the captured tab index, modifier, colours and
 * content when its scope recomposes.
 */
public final class MaterialComponentsExtraLambda0 implements Function2 {
    public final int selectedTab;
    public final Modifier modifier;
    public final long containerColor;
    public final long contentColor;
    public final ComposableLambdaImpl content;

    /**
     * The trailing int is dropped; the restart always uses a fixed flag word instead.
     */
    public MaterialComponentsExtraLambda0(int i, Modifier modifier, long j, long j2, ComposableLambdaImpl composableLambdaImpl, int i2) {
        this.selectedTab = i;
        this.modifier = modifier;
        this.containerColor = j;
        this.contentColor = j2;
        this.content = composableLambdaImpl;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // This fixed flag word goes through updateChangedFlags so it is valid for the restarted
        // call.
        int iUpdateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(24577);
        IconsKt.PrimaryTabRow_t6yy7ic(this.selectedTab, this.modifier, this.containerColor, this.contentColor, (Function2) this.content, composer, iUpdateChangedFlags, 6);
        return Unit.INSTANCE;
    }
}
