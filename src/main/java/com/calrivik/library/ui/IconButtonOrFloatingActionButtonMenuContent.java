package com.calrivik.library.ui;

import androidx.compose.material3.FloatingActionButtonMenuKt;
import androidx.compose.material3.IconButtonColors;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * One class serves two calls. mode 0 means IconButton and 1 means FloatingActionButtonMenu.
 * onClickOrButton and colorsOrAlignment are stored as general types and cast back per branch.
 */
public final class IconButtonOrFloatingActionButtonMenuContent implements Function2 {
    public final byte mode;
    public final Function onClickOrButton;
    public final Modifier modifier;
    public final boolean enabledOrExpanded;
    public final Object colorsOrAlignment;
    public final Function2 content;
    public final int flags;

    /**
     * Constructor for the IconButton branch. colorsOrAlignment holds IconButtonColors and
     * onClickOrButton holds a Function0.
     */
    public IconButtonOrFloatingActionButtonMenuContent(Function0 onClick, Modifier modifier, boolean enabled, IconButtonColors colors, Function2 content, int changed, int defaultFlags) {
        this.mode = 0;
        this.onClickOrButton = onClick;
        this.modifier = modifier;
        this.enabledOrExpanded = enabled;
        this.colorsOrAlignment = colors;
        this.content = content;
        this.flags = defaultFlags;
    }

    /**
     * Constructor for the menu branch. colorsOrAlignment holds an Alignment.Horizontal, and
     * onClickOrButton and content hold ComposableLambdaImpl values.
     */
    public IconButtonOrFloatingActionButtonMenuContent(boolean expanded, ComposableLambdaImpl button, Modifier modifier, Alignment.Horizontal horizontalAlignment, ComposableLambdaImpl content, int changed) {
        this.mode = 1;
        this.enabledOrExpanded = expanded;
        this.onClickOrButton = button;
        this.modifier = modifier;
        this.colorsOrAlignment = horizontalAlignment;
        this.content = content;
        this.flags = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composer, Object force) {
        Unit unit = Unit.INSTANCE;
        // The casts below hold only because each constructor fixes the mode together with the
        // field types. Pairing a mode with the other constructor's data would throw
        // ClassCastException.
        switch (this.mode) {
            case 0:
                ((Integer) force).getClass();
                // IconButton gets the constant 24577 as its first flags word, and the captured
                // flags as its second.
                Components.IconButton((Function0) this.onClickOrButton, this.modifier, this.enabledOrExpanded, (IconButtonColors) this.colorsOrAlignment, this.content, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(24577), this.flags);
                return unit;
            default:
                ((Integer) force).getClass();
                // The menu forces bit 0 on the captured flags and passes only one flags word.
                FloatingActionButtonMenuKt.FloatingActionButtonMenu(this.enabledOrExpanded, (Function2) this.onClickOrButton, this.modifier, (Alignment.Horizontal) this.colorsOrAlignment, (Function3) this.content, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1), 0);
                return unit;
        }
    }
}
