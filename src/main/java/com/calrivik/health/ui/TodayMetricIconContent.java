package com.calrivik.health.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.GapComposer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Color;

import com.calrivik.library.ui.Components;

import kotlin.Unit;
import kotlin.jvm.functions.Function4;

// Icon lambdas taking a modifier and tint; id 0 draws the location icon, id 1 the favorite icon.
public final class TodayMetricIconContent implements Function4 {
    public static final TodayMetricIconContent HEART_RATE = new TodayMetricIconContent((byte) 1);
    public static final TodayMetricIconContent FLOORS = new TodayMetricIconContent((byte) 0);
    public final byte iconId;

    public TodayMetricIconContent(byte iconId) {
        this.iconId = iconId;
    }

    /**
     * modifierArg is the Modifier, tintArg the Color, composerArg the composer and changedArg the
     * incoming change flags.
     */
    public final Object invoke(Object modifierArg, Object tintArg, Object composerArg, Object changedArg) {
        switch (iconId) {
            case 0:
                Modifier modifier = (Modifier) modifierArg;
                long tint = HealthColorsKt.colorValue(tintArg);
                Composer composer = (Composer) composerArg;
                int changed = ((Number) changedArg).intValue();
                // A null modifier throws NullPointerException here, before any composer call.
                modifier.getClass();
                // Mask 6 holds the modifier's state. If the caller left it empty, compare with the
                // last composition: 4 means changed, 2 means same.
                if ((changed & 6) == 0) {
                    changed |= composer.changed(modifier) ? 4 : 2;
                }
                // Mask 48 holds the colour's state the same way: 32 means changed, 16 means same.
                if ((changed & 48) == 0) {
                    changed |= composer.changed(tint) ? 32 : 16;
                }
                GapComposer gapComposer = (GapComposer) composer;
                // Skipping needs (flags & 147) == 146: bit 0 clear and the bits worth 2, 16 and
                // 128 set. The 128 bit only comes from the caller. With changedArg = 0 and nothing
                // changed, flags = 18, and 18 & 147 = 18, so the icon is still drawn.
                if (gapComposer.shouldExecute((changed & 147) != 146, changed & 1)) {
                    // Mask 126 forwards bits 1 to 6, the modifier and colour state, and drops bit
                    // 0 and everything from 128 up.
                    Components.IconLocationOn(modifier, tint, gapComposer, changed & 126);
                } else {
                    gapComposer.skipToGroupEnd();
                }
                break;
            default:
                Modifier modifier2 = (Modifier) modifierArg;
                long tint2 = HealthColorsKt.colorValue(tintArg);
                Composer composer2 = (Composer) composerArg;
                int changed2 = ((Number) changedArg).intValue();
                modifier2.getClass();
                if ((changed2 & 6) == 0) {
                    changed2 |= composer2.changed(modifier2) ? 4 : 2;
                }
                if ((changed2 & 48) == 0) {
                    changed2 |= composer2.changed(tint2) ? 32 : 16;
                }
                GapComposer gapComposer2 = (GapComposer) composer2;
                if (gapComposer2.shouldExecute((changed2 & 147) != 146, changed2 & 1)) {
                    Components.IconFavorite(modifier2, tint2, gapComposer2, changed2 & 126, 0);
                } else {
                    gapComposer2.skipToGroupEnd();
                }
                break;
        }
        return Unit.INSTANCE;
    }
}
