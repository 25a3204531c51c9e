/*
 * Keeps the arguments of a PermissionWall call and replays that call in invoke with the composer
 * it is given. Only one flags word is passed, a fixed constant, so the changed value given to the
 * constructor is ignored.
 */
package com.calrivik.library.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Restart callback for Components.PermissionWall. It holds three strings, a callback, a modifier and
 * a slot.
 */
public final class PermissionWallContent implements Function2 {
    public final String title;
    public final String buttonText;
    public final Function0 onClick;
    public final Modifier modifier;
    public final String rationale;
    public final Function2 icon;

    public PermissionWallContent(String title, String buttonText, Function0 onClick, Modifier modifier, String rationale, Function2 icon, int changed) {
        this.title = title;
        this.buttonText = buttonText;
        this.onClick = onClick;
        // May be null; PermissionWall then falls back to the plain Modifier.
        this.modifier = modifier;
        this.rationale = rationale;
        this.icon = icon;
    }

    /**
     * invoke throws ClassCastException unless force is an Integer, and always returns Unit.
     */
    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composer, Object force) {
        ((Integer) force).getClass();
        Components.PermissionWall(this.title, this.buttonText, this.onClick, this.modifier, this.rationale, this.icon, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(196609));
        return Unit.INSTANCE;
    }
}
