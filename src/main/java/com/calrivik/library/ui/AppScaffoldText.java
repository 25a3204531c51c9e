package com.calrivik.library.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.GapComposer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * One composable text lambda per mode sharing a single captured string; modes differ only in which
 * Text function and style are used.
 */
public final class AppScaffoldText implements Function2 {
    public final String text;
    public final byte mode;

    public AppScaffoldText(String str, byte b2) {
        this.mode = b2;
        this.text = str;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        boolean zShouldExecute;
        int intValue;
        Unit unit = Unit.INSTANCE;
        switch (this.mode) {
            case 0:
                Composer composer = (Composer) obj;
                intValue = (Integer) obj2;
                // Low two bits equal to 2 mean the parameters are unchanged, so the body may be
                // skipped; bit 1 forces execution.
                zShouldExecute = (intValue & 3) != 2;
                int i2 = intValue & 1;
                GapComposer gapComposer2 = (GapComposer) composer;
                if (gapComposer2.shouldExecute(zShouldExecute, i2)) {
                    // 262142 as the defaults mask leaves only bit 0 clear, so only the text and
                    // composer are supplied and everything else takes its default.
                    Components.Text(this.text, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, gapComposer2, 0, 0, 262142);
                } else {
                    gapComposer2.skipToGroupEnd();
                }
                return unit;
            case 2:
                Composer composer3 = (Composer) obj;
                intValue = (Integer) obj2;
                zShouldExecute = (intValue & 3) != 2;
                int i4 = intValue & 1;
                GapComposer gapComposer6 = (GapComposer) composer3;
                if (gapComposer6.shouldExecute(zShouldExecute, i4)) {
                    // 131070 leaves only bit 0 clear, so every parameter except the text uses its
                    // default; modes 2 and 3 render identically.
                    Components.Text(this.text, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, gapComposer6, 0, 0, 131070);
                } else {
                    gapComposer6.skipToGroupEnd();
                }
                return unit;
            case 3:
                Composer composer4 = (Composer) obj;
                intValue = (Integer) obj2;
                zShouldExecute = (intValue & 3) != 2;
                int i5 = intValue & 1;
                GapComposer gapComposer8 = (GapComposer) composer4;
                if (gapComposer8.shouldExecute(zShouldExecute, i5)) {
                    Components.Text(this.text, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, gapComposer8, 0, 0, 131070);
                } else {
                    gapComposer8.skipToGroupEnd();
                }
                return unit;
            default:
                Composer composer5 = (Composer) obj;
                intValue = (Integer) obj2;
                zShouldExecute = (intValue & 3) != 2;
                int i6 = intValue & 1;
                GapComposer gapComposer10 = (GapComposer) composer5;
                if (gapComposer10.shouldExecute(zShouldExecute, i6)) {
                    Components.Text(this.text, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, gapComposer10, 0, 0, 262142);
                } else {
                    gapComposer10.skipToGroupEnd();
                }
                return unit;
        }
    }
}
