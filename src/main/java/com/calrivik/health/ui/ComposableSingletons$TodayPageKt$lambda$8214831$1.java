package com.calrivik.health.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.GapComposer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Color;

import com.calrivik.library.ui.Components;

import kotlin.Unit;
import kotlin.jvm.functions.Function4;

// Icon lambdas taking a modifier and tint; id 0 draws the location icon, id 1 the favorite icon.
public final class ComposableSingletons$TodayPageKt$lambda$8214831$1 implements Function4 {
    public static final ComposableSingletons$TodayPageKt$lambda$8214831$1 INSTANCE$1 = new ComposableSingletons$TodayPageKt$lambda$8214831$1((byte) 1);
    public static final ComposableSingletons$TodayPageKt$lambda$8214831$1 INSTANCE = new ComposableSingletons$TodayPageKt$lambda$8214831$1((byte) 0);
    public final byte $r8$classId;

    public ComposableSingletons$TodayPageKt$lambda$8214831$1(byte b) {
        $r8$classId = b;
    }

    /**
     * obj is the Modifier, obj2 the Color, obj3 the composer and obj4 the incoming change flags.
     */
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        switch ($r8$classId) {
            case 0:
                Modifier modifier = (Modifier) obj;
                long value = HealthColorsKt.colorValue(obj2);
                Composer composer = (Composer) obj3;
                int intValue = ((Number) obj4).intValue();
                // A null modifier throws NullPointerException here, before any composer call.
                modifier.getClass();
                // Mask 6 holds the modifier's state. If the caller left it empty, compare with the
                // last composition: 4 means changed, 2 means same.
                if ((intValue & 6) == 0) {
                    intValue |= ((GapComposer) composer).changed(modifier) ? 4 : 2;
                }
                // Mask 48 holds the colour's state the same way: 32 means changed, 16 means same.
                if ((intValue & 48) == 0) {
                    intValue |= ((GapComposer) composer).changed(value) ? 32 : 16;
                }
                GapComposer gapComposer = (GapComposer) composer;
                // Skipping needs (flags & 147) == 146: bit 0 clear and the bits worth 2, 16 and
                // 128 set. The 128 bit only comes from the caller. With obj4 = 0 and nothing
                // changed, flags = 18, and 18 & 147 = 18, so the icon is still drawn.
                if (gapComposer.shouldExecute((intValue & 147) != 146, intValue & 1)) {
                    // Mask 126 forwards bits 1 to 6, the modifier and colour state, and drops bit
                    // 0 and everything from 128 up.
                    Components.IconLocationOn(modifier, value, gapComposer, intValue & 126);
                } else {
                    gapComposer.skipToGroupEnd();
                }
                break;
            default:
                Modifier modifier2 = (Modifier) obj;
                long value2 = HealthColorsKt.colorValue(obj2);
                Composer composer2 = (Composer) obj3;
                int intValue2 = ((Number) obj4).intValue();
                modifier2.getClass();
                if ((intValue2 & 6) == 0) {
                    intValue2 |= ((GapComposer) composer2).changed(modifier2) ? 4 : 2;
                }
                if ((intValue2 & 48) == 0) {
                    intValue2 |= ((GapComposer) composer2).changed(value2) ? 32 : 16;
                }
                GapComposer gapComposer2 = (GapComposer) composer2;
                if (gapComposer2.shouldExecute((intValue2 & 147) != 146, intValue2 & 1)) {
                    Components.IconFavorite(modifier2, value2, gapComposer2, intValue2 & 126, 0);
                } else {
                    gapComposer2.skipToGroupEnd();
                }
                break;
        }
        return Unit.INSTANCE;
    }
}
