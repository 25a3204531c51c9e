/*
 * Composable text slot that, when the composer must execute, draws its stored string with
 * Components.Text, leaving every other styling argument at zero or null. The mode byte only
 * selects the last integer argument: 262142 for mode 0 and any unmatched mode, and 131070 for
 * modes 2 and 3. Whether to skip is decided the same way in all branches.
 */
package com.calrivik.library.ui;

import androidx.compose.runtime.GapComposer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class AppScaffoldText implements Function2 {
    public final String text;
    public final byte mode;

    public AppScaffoldText(String text, byte mode) {
        this.mode = mode;
        this.text = text;
    }

    @Override
    public final Object invoke(Object composer, Object changedArg) {
        boolean shouldExecute;
        int changed;
        GapComposer gapComposer;
        Unit unit = Unit.INSTANCE;
        // Mode 1, and any value besides 0, 2 and 3, falls to the default branch, which behaves
        // exactly like case 0.
        switch (this.mode) {
            case 0:
                changed = (Integer) changedArg;
                // True unless the low two bits of changed equal 2; for changed = 2 this is false,
                // and with bit 0 clear the composer may skip the text.
                shouldExecute = (changed & 3) != 2;
                gapComposer = (GapComposer) composer;
                if (gapComposer.shouldExecute(shouldExecute, changed & 1)) {
                    Components.Text(this.text, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, gapComposer, 0, 0, 262142);
                } else {
                    gapComposer.skipToGroupEnd();
                }
                return unit;
            case 2:
                changed = (Integer) changedArg;
                shouldExecute = (changed & 3) != 2;
                gapComposer = (GapComposer) composer;
                if (gapComposer.shouldExecute(shouldExecute, changed & 1)) {
                    // Same call as case 0 apart from the final argument, which is 131070 rather
                    // than 262142.
                    Components.Text(this.text, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, gapComposer, 0, 0, 131070);
                } else {
                    gapComposer.skipToGroupEnd();
                }
                return unit;
            case 3:
                changed = (Integer) changedArg;
                shouldExecute = (changed & 3) != 2;
                gapComposer = (GapComposer) composer;
                if (gapComposer.shouldExecute(shouldExecute, changed & 1)) {
                    Components.Text(this.text, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, gapComposer, 0, 0, 131070);
                } else {
                    gapComposer.skipToGroupEnd();
                }
                return unit;
            default:
                changed = (Integer) changedArg;
                shouldExecute = (changed & 3) != 2;
                gapComposer = (GapComposer) composer;
                if (gapComposer.shouldExecute(shouldExecute, changed & 1)) {
                    Components.Text(this.text, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, gapComposer, 0, 0, 262142);
                } else {
                    gapComposer.skipToGroupEnd();
                }
                return unit;
        }
    }
}
