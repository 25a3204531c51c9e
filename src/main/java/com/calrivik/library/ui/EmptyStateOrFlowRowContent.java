package com.calrivik.library.ui;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.FlowLayoutKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.BiasAlignment;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * One class serves two calls. mode 0 means EmptyState, and any other value means
 * FlowLayoutKt.FlowRow. The three Object fields are cast back per branch.
 */
public final class EmptyStateOrFlowRowContent implements Function2 {
    public final byte mode;
    public final Modifier modifier;
    public final Object messageOrHorizontalArrangement;
    public final Object titleOrVerticalArrangement;
    public final Object iconOrItemVerticalAlignment;
    public final int changedOrMaxItemsInEachRow;
    public final int defaultFlagsOrMaxLines;
    public final Function2 actionOrContent;

    /**
     * Constructor for the EmptyState branch. The message and title are strings, the icon is a
     * Function2, and the last two ints are the two flags words.
     */
    public EmptyStateOrFlowRowContent(String message, Modifier modifier, String title, Function2 icon, Function2 action, int changed, int defaultFlags) {
        this.mode = 0;
        this.messageOrHorizontalArrangement = message;
        this.modifier = modifier;
        this.titleOrVerticalArrangement = title;
        this.iconOrItemVerticalAlignment = icon;
        this.actionOrContent = action;
        this.changedOrMaxItemsInEachRow = changed;
        this.defaultFlagsOrMaxLines = defaultFlags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composer, Object force) {
        Unit unit = Unit.INSTANCE;
        // Each branch's casts match only the constructor that set the same mode. A mismatch
        // throws ClassCastException.
        switch (this.mode) {
            case 0:
                ((Integer) force).getClass();
                // Bit 0 is forced on the first flags word, and defaultFlagsOrMaxLines is passed
                // through unchanged.
                Components.EmptyState((String) this.messageOrHorizontalArrangement, this.modifier, (String) this.titleOrVerticalArrangement, (Function2) this.iconOrItemVerticalAlignment, this.actionOrContent, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changedOrMaxItemsInEachRow | 1), this.defaultFlagsOrMaxLines);
                return unit;
            default:
                ((Integer) force).getClass();
                // Here the two ints are layout ints, not flags. The flags are the fixed constant
                // 1572865.
                FlowLayoutKt.FlowRow(this.modifier, (Arrangement.Horizontal) this.messageOrHorizontalArrangement, (Arrangement.Vertical) this.titleOrVerticalArrangement, (BiasAlignment.Vertical) this.iconOrItemVerticalAlignment, this.changedOrMaxItemsInEachRow, this.defaultFlagsOrMaxLines, (Function3) this.actionOrContent, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(1572865), 0);
                return unit;
        }
    }

    /**
     * Constructor for the FlowRow branch. It reuses the same fields with different meanings: two
     * arrangements, a vertical alignment, the row limits and the content.
     */
    public EmptyStateOrFlowRowContent(Modifier modifier, Arrangement.Horizontal horizontalArrangement, Arrangement.Vertical verticalArrangement, BiasAlignment.Vertical itemVerticalAlignment, int maxItemsInEachRow, int maxLines, ComposableLambdaImpl content, int changed) {
        this.mode = 1;
        this.modifier = modifier;
        this.messageOrHorizontalArrangement = horizontalArrangement;
        this.titleOrVerticalArrangement = verticalArrangement;
        this.iconOrItemVerticalAlignment = itemVerticalAlignment;
        this.changedOrMaxItemsInEachRow = maxItemsInEachRow;
        this.defaultFlagsOrMaxLines = maxLines;
        this.actionOrContent = content;
    }
}
