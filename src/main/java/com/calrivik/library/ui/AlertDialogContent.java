package com.calrivik.library.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.window.DialogProperties;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Restart callback for Components.AlertDialog. It carries the dialog's dismiss callback, content
 * slots, shape and DialogProperties so the dialog can be recomposed alone.
 */
public final class AlertDialogContent implements Function2 {
    public final Function0 onDismissRequest;
    public final ComposableLambdaImpl confirmButton;
    public final Modifier modifier;
    public final Function2 dismissButton;
    public final Function2 title;
    public final Function2 text;
    public final Shape shape;
    public final DialogProperties properties;
    public final int changed;
    public final int defaultFlags;

    /**
     * The three Function2 arguments are stored in order as dismissButton, title and text.
     * Reordering them would silently move slots without any type error.
     */
    public AlertDialogContent(Function0 onDismissRequest, ComposableLambdaImpl confirmButton, Modifier modifier, Function2 dismissButton, Function2 title, Function2 text, Shape shape, DialogProperties properties, int changed, int defaultFlags) {
        this.onDismissRequest = onDismissRequest;
        this.confirmButton = confirmButton;
        this.modifier = modifier;
        this.dismissButton = dismissButton;
        this.title = title;
        this.text = text;
        this.shape = shape;
        this.properties = properties;
        this.changed = changed;
        this.defaultFlags = defaultFlags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composer, Object force) {
        ((Integer) force).getClass();
        // Bit 0 is set only on the first flags word. The second word defaultFlags is forwarded
        // exactly as it was captured.
        Components.AlertDialog(this.onDismissRequest, (Function2) this.confirmButton, this.modifier, this.dismissButton, this.title, this.text, this.shape, this.properties, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaultFlags);
        return Unit.INSTANCE;
    }
}
