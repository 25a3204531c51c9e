package com.calrivik.library.ui;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.material3.ButtonColors;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * Restart callback for Components.TextButton: it holds every argument of the original call so Compose
 * can run that call again on its own when only this scope must recompose.
 */
public final class TextButtonWrapper implements Function2 {
    public final Function0 onClick;
    public final Modifier modifier;
    public final boolean enabled;
    public final Shape shape;
    public final ButtonColors colors;
    public final PaddingValues contentPadding;
    public final ComposableLambdaImpl content;
    public final int changed;

    /**
     * Argument order mirrors Components.TextButton. Swapping two arguments of the same type would
     * compile but render with the wrong values.
     */
    public TextButtonWrapper(Function0 onClick, Modifier modifier, boolean enabled, Shape shape, ButtonColors colors, PaddingValues contentPadding, ComposableLambdaImpl content, int changed) {
        this.onClick = onClick;
        this.modifier = modifier;
        this.enabled = enabled;
        this.shape = shape;
        this.colors = colors;
        this.contentPadding = contentPadding;
        this.content = content;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composer, Object force) {
        ((Integer) force).getClass();
        // Setting bit 0 of the captured flags keeps the low bit set on every replay. For example,
        // a captured 6 becomes 7 and 7 stays 7. All other bits pass through updateChangedFlags
        // unchanged by this code.
        Components.TextButton(this.onClick, this.modifier, this.enabled, this.shape, this.colors, this.contentPadding, (Function3) this.content, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), 62);
        return Unit.INSTANCE;
    }
}
