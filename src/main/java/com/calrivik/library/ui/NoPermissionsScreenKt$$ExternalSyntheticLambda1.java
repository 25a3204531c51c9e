package com.calrivik.library.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Restart callback for IconsKt.PermissionWall. It holds three strings, a callback, a modifier and
 * a slot.
 */
public final class NoPermissionsScreenKt$$ExternalSyntheticLambda1 implements Function2 {
    public final String f$0;
    public final String f$1;
    public final Function0 f$2;
    public final Modifier f$3;
    public final String f$4;
    public final Function2 f$5;

    /**
     * The three String arguments keep their order into PermissionWall, where a swap would not show
     * as a type error.
     */
    public NoPermissionsScreenKt$$ExternalSyntheticLambda1(String str, String str2, Function0 function0, Modifier modifier, String str3, Function2 function2, int i) {
        this.f$0 = str;
        this.f$1 = str2;
        this.f$2 = function0;
        this.f$3 = modifier;
        this.f$4 = str3;
        this.f$5 = function2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        ((Integer) obj2).getClass();
        // The flags are the fixed constant 196609, so a replay never depends on what the first
        // caller passed.
        IconsKt.PermissionWall(this.f$0, this.f$1, this.f$2, this.f$3, this.f$4, this.f$5, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(196609));
        return Unit.INSTANCE;
    }
}
