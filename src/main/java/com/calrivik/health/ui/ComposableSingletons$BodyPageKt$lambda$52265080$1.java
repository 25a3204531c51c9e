package com.calrivik.health.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.GapComposer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Color;

import com.calrivik.library.ui.Components;

import kotlin.Unit;
import kotlin.jvm.functions.Function4;

/**
 * Composable lambda taking (Modifier, Color, Composer, Int) and returning Unit. Each instance
 * draws one icon from Components, chosen by its $r8$classId. The Int is a bit-flag word: bits 1-2
 * track the modifier, bits 4-5 track the tint, and bit 0 is passed on to shouldExecute.
 */
public final class ComposableSingletons$BodyPageKt$lambda$52265080$1 implements Function4 {

    /**
     * Each INSTANCE field holds the id that matches its suffix, and INSTANCE holds id 0. Ids 0 to
     * 29 are created once in the static block and shared by every caller.
     */
    public static final ComposableSingletons$BodyPageKt$lambda$52265080$1 INSTANCE;
    public static final ComposableSingletons$BodyPageKt$lambda$52265080$1 INSTANCE$1;
    public static final ComposableSingletons$BodyPageKt$lambda$52265080$1 INSTANCE$10;
    public static final ComposableSingletons$BodyPageKt$lambda$52265080$1 INSTANCE$11;
    public static final ComposableSingletons$BodyPageKt$lambda$52265080$1 INSTANCE$12;
    public static final ComposableSingletons$BodyPageKt$lambda$52265080$1 INSTANCE$13;
    public static final ComposableSingletons$BodyPageKt$lambda$52265080$1 INSTANCE$14;
    public static final ComposableSingletons$BodyPageKt$lambda$52265080$1 INSTANCE$15;
    public static final ComposableSingletons$BodyPageKt$lambda$52265080$1 INSTANCE$16;
    public static final ComposableSingletons$BodyPageKt$lambda$52265080$1 INSTANCE$17;
    public static final ComposableSingletons$BodyPageKt$lambda$52265080$1 INSTANCE$18;
    public static final ComposableSingletons$BodyPageKt$lambda$52265080$1 INSTANCE$19;
    public static final ComposableSingletons$BodyPageKt$lambda$52265080$1 INSTANCE$2;
    public static final ComposableSingletons$BodyPageKt$lambda$52265080$1 INSTANCE$20;
    public static final ComposableSingletons$BodyPageKt$lambda$52265080$1 INSTANCE$21;
    public static final ComposableSingletons$BodyPageKt$lambda$52265080$1 INSTANCE$22;
    public static final ComposableSingletons$BodyPageKt$lambda$52265080$1 INSTANCE$23;
    public static final ComposableSingletons$BodyPageKt$lambda$52265080$1 INSTANCE$24;
    public static final ComposableSingletons$BodyPageKt$lambda$52265080$1 INSTANCE$25;
    public static final ComposableSingletons$BodyPageKt$lambda$52265080$1 INSTANCE$26;
    public static final ComposableSingletons$BodyPageKt$lambda$52265080$1 INSTANCE$27;
    public static final ComposableSingletons$BodyPageKt$lambda$52265080$1 INSTANCE$28;
    public static final ComposableSingletons$BodyPageKt$lambda$52265080$1 INSTANCE$29;
    public static final ComposableSingletons$BodyPageKt$lambda$52265080$1 INSTANCE$3;
    public static final ComposableSingletons$BodyPageKt$lambda$52265080$1 INSTANCE$4;
    public static final ComposableSingletons$BodyPageKt$lambda$52265080$1 INSTANCE$5;
    public static final ComposableSingletons$BodyPageKt$lambda$52265080$1 INSTANCE$6;
    public static final ComposableSingletons$BodyPageKt$lambda$52265080$1 INSTANCE$7;
    public static final ComposableSingletons$BodyPageKt$lambda$52265080$1 INSTANCE$8;
    public static final ComposableSingletons$BodyPageKt$lambda$52265080$1 INSTANCE$9;
    /**
     * Selects the branch in invoke. It is final, so an instance always draws the same icon.
     */
    public final byte $r8$classId;

    /**
     * Any byte is accepted. Ids outside 0 to 28 reach the default branch, which draws
     * IconDirectionsWalk.
     */
    public ComposableSingletons$BodyPageKt$lambda$52265080$1(byte b) {
        this.$r8$classId = b;
    }

    /**
     * Body for id 26. The flag handling matches the inline cases in invoke, and it draws
     * IconFavorite exactly as id 28 does.
     */
    private final Object invokeTodayPageFavoriteFirst(Object modifierArg, Object color, Object composer, Object num) {
        Modifier modifier = (Modifier) modifierArg;
        long tint = HealthColorsKt.colorValue(color);
        Composer composer2 = (Composer) composer;
        int i = ((Number) num).intValue();
        int changed = i;
        // Throws NullPointerException on a null modifier before the composer is used, so a null
        // never reaches the icon.
        modifier.getClass();
        int i2 = i;
        // The caller left the modifier slot empty (bits 1-2 both clear), so the composer is asked.
        // 4 means the value differs from the last composition and 2 means it is the same. A slot
        // the caller has already filled is kept as is.
        if ((changed & 6) == 0) {
            i2 |= composer2.changed(modifier) ? 4 : 2;
        }
        // Same rule for the tint slot (bits 4-5): 32 means changed and 16 means unchanged. The raw
        // long value of the color is compared, not the boxed Color.
        int i3 = changed & 48;
        int i4 = i2;
        if (i3 == 0) {
            i4 |= composer2.changed(tint) ? 32 : 16;
        }
        int i5 = i4;
        GapComposer gapComposer = (GapComposer) composer2;
        // 147 is 1+2+16+128, so the second argument is false only when bit 0 is clear and bits 2,
        // 16 and 128 are set. The checks above never set 128, so a skip is possible only if the
        // caller's word already carries it. For example, a caller passing 128 with both values
        // unchanged gives 128|2|16 = 146, so the argument is false and the body may be skipped. A
        // changed tint gives 128|2|32 = 162, and 162 & 147 = 130, so the body runs.
        if (gapComposer.shouldExecute((i5 & 147) != 146, i5 & 1)) {
            // 126 keeps bits 1 to 6, which are the modifier and tint slots. Bit 0 and bit 7 are
            // dropped before the word is handed to the icon. For example, 162 & 126 = 34.
            Components.IconFavorite(modifier, tint, gapComposer, i5 & 126, 0);
        } else {
            // Taken when shouldExecute returns false. The group's previous output is kept and
            // nothing is redrawn.
            gapComposer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Body for id 27. It has the same flag rules as the other ids and draws IconBedtime.
     */
    private final Object invokeTodayPageBedtime(Object modifierArg, Object color, Object composer, Object num) {
        Modifier modifier = (Modifier) modifierArg;
        long tint = HealthColorsKt.colorValue(color);
        Composer composer2 = (Composer) composer;
        int i = ((Number) num).intValue();
        int changed = i;
        modifier.getClass();
        int i2 = i;
        if ((changed & 6) == 0) {
            i2 |= composer2.changed(modifier) ? 4 : 2;
        }
        int i3 = changed & 48;
        int i4 = i2;
        if (i3 == 0) {
            i4 |= composer2.changed(tint) ? 32 : 16;
        }
        int i5 = i4;
        GapComposer gapComposer = (GapComposer) composer2;
        if (gapComposer.shouldExecute((i5 & 147) != 146, i5 & 1)) {
            // IconBedtime is called with no trailing int argument here, unlike IconFavorite,
            // IconFire, IconDirectionsWalk and IconBodySystem.
            Components.IconBedtime(modifier, tint, gapComposer, i5 & 126);
        } else {
            gapComposer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Body for id 28. Its code is identical to id 26, and both draw IconFavorite.
     */
    private final Object invokeTodayPageFavoriteSecond(Object modifierArg, Object color, Object composer, Object num) {
        Modifier modifier = (Modifier) modifierArg;
        long tint = HealthColorsKt.colorValue(color);
        Composer composer2 = (Composer) composer;
        int i = ((Number) num).intValue();
        int changed = i;
        modifier.getClass();
        int i2 = i;
        if ((changed & 6) == 0) {
            i2 |= composer2.changed(modifier) ? 4 : 2;
        }
        int i3 = changed & 48;
        int i4 = i2;
        if (i3 == 0) {
            i4 |= composer2.changed(tint) ? 32 : 16;
        }
        int i5 = i4;
        GapComposer gapComposer = (GapComposer) composer2;
        if (gapComposer.shouldExecute((i5 & 147) != 146, i5 & 1)) {
            Components.IconFavorite(modifier, tint, gapComposer, i5 & 126, 0);
        } else {
            gapComposer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    static {
        // Each instance is built with the id of its own field, and none reads another, so the
        // order of these lines has no effect.
        INSTANCE$12 = new ComposableSingletons$BodyPageKt$lambda$52265080$1((byte) 12);
        INSTANCE$11 = new ComposableSingletons$BodyPageKt$lambda$52265080$1((byte) 11);
        INSTANCE$10 = new ComposableSingletons$BodyPageKt$lambda$52265080$1((byte) 10);
        INSTANCE$9 = new ComposableSingletons$BodyPageKt$lambda$52265080$1((byte) 9);
        INSTANCE$8 = new ComposableSingletons$BodyPageKt$lambda$52265080$1((byte) 8);
        INSTANCE$7 = new ComposableSingletons$BodyPageKt$lambda$52265080$1((byte) 7);
        INSTANCE$22 = new ComposableSingletons$BodyPageKt$lambda$52265080$1((byte) 22);
        INSTANCE$6 = new ComposableSingletons$BodyPageKt$lambda$52265080$1((byte) 6);
        INSTANCE$29 = new ComposableSingletons$BodyPageKt$lambda$52265080$1((byte) 29);
        INSTANCE$21 = new ComposableSingletons$BodyPageKt$lambda$52265080$1((byte) 21);
        INSTANCE$5 = new ComposableSingletons$BodyPageKt$lambda$52265080$1((byte) 5);
        INSTANCE$28 = new ComposableSingletons$BodyPageKt$lambda$52265080$1((byte) 28);
        INSTANCE$20 = new ComposableSingletons$BodyPageKt$lambda$52265080$1((byte) 20);
        INSTANCE$4 = new ComposableSingletons$BodyPageKt$lambda$52265080$1((byte) 4);
        INSTANCE$27 = new ComposableSingletons$BodyPageKt$lambda$52265080$1((byte) 27);
        INSTANCE$19 = new ComposableSingletons$BodyPageKt$lambda$52265080$1((byte) 19);
        INSTANCE$3 = new ComposableSingletons$BodyPageKt$lambda$52265080$1((byte) 3);
        INSTANCE$26 = new ComposableSingletons$BodyPageKt$lambda$52265080$1((byte) 26);
        INSTANCE$18 = new ComposableSingletons$BodyPageKt$lambda$52265080$1((byte) 18);
        INSTANCE$2 = new ComposableSingletons$BodyPageKt$lambda$52265080$1((byte) 2);
        INSTANCE$25 = new ComposableSingletons$BodyPageKt$lambda$52265080$1((byte) 25);
        INSTANCE$17 = new ComposableSingletons$BodyPageKt$lambda$52265080$1((byte) 17);
        INSTANCE$1 = new ComposableSingletons$BodyPageKt$lambda$52265080$1((byte) 1);
        INSTANCE$24 = new ComposableSingletons$BodyPageKt$lambda$52265080$1((byte) 24);
        INSTANCE$16 = new ComposableSingletons$BodyPageKt$lambda$52265080$1((byte) 16);
        // The unsuffixed INSTANCE is id 0, which is the IconBodySystem branch.
        INSTANCE = new ComposableSingletons$BodyPageKt$lambda$52265080$1((byte) 0);
        INSTANCE$23 = new ComposableSingletons$BodyPageKt$lambda$52265080$1((byte) 23);
        INSTANCE$15 = new ComposableSingletons$BodyPageKt$lambda$52265080$1((byte) 15);
        INSTANCE$14 = new ComposableSingletons$BodyPageKt$lambda$52265080$1((byte) 14);
        INSTANCE$13 = new ComposableSingletons$BodyPageKt$lambda$52265080$1((byte) 13);
    }

    // Each class id draws one icon with the given modifier and tint.
    @Override // kotlin.jvm.functions.Function4
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        // Ids map to icons as follows. IconBodySystem: 0, 11, 18-22. IconDirectionsWalk: 1, 5, 7,
        // 10, 12 and default. IconLocationOn: 2, 3, 6, 8, 23. IconFire: 4, 9, 16, 17.
        // IconFavorite: 13, 25, 26, 28. IconBedtime: 14, 15, 24, 27. Different ids with the same
        // icon behave identically, so changing one id's icon leaves the others untouched.
        switch (this.$r8$classId) {
            case 0:
                // The casts throw ClassCastException if the arguments are not Modifier, Color,
                // Composer and Number in that order. A null Color or Number throws
                // NullPointerException on unboxing.
                Modifier modifier = (Modifier) obj;
                long tint = HealthColorsKt.colorValue(obj2);
                Composer composer = (Composer) obj3;
                int intValue = ((Number) obj4).intValue();
                modifier.getClass();
                int i = intValue;
                if ((intValue & 6) == 0) {
                    i |= composer.changed(modifier) ? 4 : 2;
                }
                int i2 = intValue & 48;
                int i3 = i;
                if (i2 == 0) {
                    i3 |= composer.changed(tint) ? 32 : 16;
                }
                int i4 = i3;
                GapComposer gapComposer = (GapComposer) composer;
                // The skip test is the same in every branch, and bit 128 can come only from the
                // caller's word.
                if (gapComposer.shouldExecute((i4 & 147) != 146, i4 & 1)) {
                    // IconBodySystem receives the forwarded slot bits (masked with 126) and a
                    // trailing 0, which is passed through unchanged.
                    Components.IconBodySystem(modifier, tint, gapComposer, i4 & 126, 0);
                } else {
                    gapComposer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 1:
                Modifier modifier2 = (Modifier) obj;
                long tint2 = HealthColorsKt.colorValue(obj2);
                Composer composer2 = (Composer) obj3;
                int intValue2 = ((Number) obj4).intValue();
                modifier2.getClass();
                int i6 = intValue2;
                if ((intValue2 & 6) == 0) {
                    i6 |= composer2.changed(modifier2) ? 4 : 2;
                }
                int i7 = i6;
                if ((intValue2 & 48) == 0) {
                    i7 |= composer2.changed(tint2) ? 32 : 16;
                }
                int i8 = i7;
                GapComposer gapComposer2 = (GapComposer) composer2;
                if (gapComposer2.shouldExecute((i8 & 147) != 146, i8 & 1)) {
                    Components.IconDirectionsWalk(modifier2, tint2, gapComposer2, i8 & 126, 0);
                } else {
                    gapComposer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 2:
                Modifier modifier3 = (Modifier) obj;
                long tint3 = HealthColorsKt.colorValue(obj2);
                Composer composer3 = (Composer) obj3;
                int intValue3 = ((Number) obj4).intValue();
                modifier3.getClass();
                int i10 = intValue3;
                if ((intValue3 & 6) == 0) {
                    i10 |= composer3.changed(modifier3) ? 4 : 2;
                }
                int i11 = i10;
                if ((intValue3 & 48) == 0) {
                    i11 |= composer3.changed(tint3) ? 32 : 16;
                }
                int i12 = i11;
                GapComposer gapComposer3 = (GapComposer) composer3;
                if (gapComposer3.shouldExecute((i12 & 147) != 146, i12 & 1)) {
                    // IconLocationOn takes no trailing int argument in any branch that draws it.
                    Components.IconLocationOn(modifier3, tint3, gapComposer3, i12 & 126);
                } else {
                    gapComposer3.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 3:
                Modifier modifier4 = (Modifier) obj;
                long tint4 = HealthColorsKt.colorValue(obj2);
                Composer composer4 = (Composer) obj3;
                int intValue4 = ((Number) obj4).intValue();
                modifier4.getClass();
                int i14 = intValue4;
                if ((intValue4 & 6) == 0) {
                    i14 |= composer4.changed(modifier4) ? 4 : 2;
                }
                int i15 = i14;
                if ((intValue4 & 48) == 0) {
                    i15 |= composer4.changed(tint4) ? 32 : 16;
                }
                int i16 = i15;
                GapComposer gapComposer4 = (GapComposer) composer4;
                if (gapComposer4.shouldExecute((i16 & 147) != 146, i16 & 1)) {
                    // Id 3 draws the same IconLocationOn as id 2, with identical flag handling.
                    Components.IconLocationOn(modifier4, tint4, gapComposer4, i16 & 126);
                } else {
                    gapComposer4.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 4:
                Modifier modifier5 = (Modifier) obj;
                long tint5 = HealthColorsKt.colorValue(obj2);
                Composer composer5 = (Composer) obj3;
                int intValue5 = ((Number) obj4).intValue();
                modifier5.getClass();
                int i18 = intValue5;
                if ((intValue5 & 6) == 0) {
                    i18 |= composer5.changed(modifier5) ? 4 : 2;
                }
                int i19 = i18;
                if ((intValue5 & 48) == 0) {
                    i19 |= composer5.changed(tint5) ? 32 : 16;
                }
                int i20 = i19;
                GapComposer gapComposer5 = (GapComposer) composer5;
                if (gapComposer5.shouldExecute((i20 & 147) != 146, i20 & 1)) {
                    // IconFire is called with a trailing 0, like IconFavorite, IconDirectionsWalk
                    // and IconBodySystem.
                    Components.IconFire(modifier5, tint5, gapComposer5, i20 & 126, 0);
                } else {
                    gapComposer5.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 5:
                Modifier modifier6 = (Modifier) obj;
                long tint6 = HealthColorsKt.colorValue(obj2);
                Composer composer6 = (Composer) obj3;
                int intValue6 = ((Number) obj4).intValue();
                modifier6.getClass();
                int i22 = intValue6;
                if ((intValue6 & 6) == 0) {
                    i22 |= composer6.changed(modifier6) ? 4 : 2;
                }
                int i23 = i22;
                if ((intValue6 & 48) == 0) {
                    i23 |= composer6.changed(tint6) ? 32 : 16;
                }
                int i24 = i23;
                GapComposer gapComposer6 = (GapComposer) composer6;
                if (gapComposer6.shouldExecute((i24 & 147) != 146, i24 & 1)) {
                    Components.IconDirectionsWalk(modifier6, tint6, gapComposer6, i24 & 126, 0);
                } else {
                    gapComposer6.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 6:
                Modifier modifier7 = (Modifier) obj;
                long tint7 = HealthColorsKt.colorValue(obj2);
                Composer composer7 = (Composer) obj3;
                int intValue7 = ((Number) obj4).intValue();
                modifier7.getClass();
                int i26 = intValue7;
                if ((intValue7 & 6) == 0) {
                    i26 |= composer7.changed(modifier7) ? 4 : 2;
                }
                int i27 = i26;
                if ((intValue7 & 48) == 0) {
                    i27 |= composer7.changed(tint7) ? 32 : 16;
                }
                int i28 = i27;
                GapComposer gapComposer7 = (GapComposer) composer7;
                if (gapComposer7.shouldExecute((i28 & 147) != 146, i28 & 1)) {
                    Components.IconLocationOn(modifier7, tint7, gapComposer7, i28 & 126);
                } else {
                    gapComposer7.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 7:
                Modifier modifier8 = (Modifier) obj;
                long tint8 = HealthColorsKt.colorValue(obj2);
                Composer composer8 = (Composer) obj3;
                int intValue8 = ((Number) obj4).intValue();
                modifier8.getClass();
                int i30 = intValue8;
                if ((intValue8 & 6) == 0) {
                    i30 |= composer8.changed(modifier8) ? 4 : 2;
                }
                int i31 = i30;
                if ((intValue8 & 48) == 0) {
                    i31 |= composer8.changed(tint8) ? 32 : 16;
                }
                int i32 = i31;
                GapComposer gapComposer8 = (GapComposer) composer8;
                if (gapComposer8.shouldExecute((i32 & 147) != 146, i32 & 1)) {
                    Components.IconDirectionsWalk(modifier8, tint8, gapComposer8, i32 & 126, 0);
                } else {
                    gapComposer8.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 8:
                Modifier modifier9 = (Modifier) obj;
                long tint9 = HealthColorsKt.colorValue(obj2);
                Composer composer9 = (Composer) obj3;
                int intValue9 = ((Number) obj4).intValue();
                modifier9.getClass();
                int i34 = intValue9;
                if ((intValue9 & 6) == 0) {
                    i34 |= composer9.changed(modifier9) ? 4 : 2;
                }
                int i35 = i34;
                if ((intValue9 & 48) == 0) {
                    i35 |= composer9.changed(tint9) ? 32 : 16;
                }
                int i36 = i35;
                GapComposer gapComposer9 = (GapComposer) composer9;
                if (gapComposer9.shouldExecute((i36 & 147) != 146, i36 & 1)) {
                    Components.IconLocationOn(modifier9, tint9, gapComposer9, i36 & 126);
                } else {
                    gapComposer9.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 9:
                Modifier modifier10 = (Modifier) obj;
                long tint10 = HealthColorsKt.colorValue(obj2);
                Composer composer10 = (Composer) obj3;
                int intValue10 = ((Number) obj4).intValue();
                modifier10.getClass();
                int i38 = intValue10;
                if ((intValue10 & 6) == 0) {
                    i38 |= composer10.changed(modifier10) ? 4 : 2;
                }
                int i39 = i38;
                if ((intValue10 & 48) == 0) {
                    i39 |= composer10.changed(tint10) ? 32 : 16;
                }
                int i40 = i39;
                GapComposer gapComposer10 = (GapComposer) composer10;
                if (gapComposer10.shouldExecute((i40 & 147) != 146, i40 & 1)) {
                    Components.IconFire(modifier10, tint10, gapComposer10, i40 & 126, 0);
                } else {
                    gapComposer10.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 10:
                Modifier modifier11 = (Modifier) obj;
                long tint11 = HealthColorsKt.colorValue(obj2);
                Composer composer11 = (Composer) obj3;
                int intValue11 = ((Number) obj4).intValue();
                modifier11.getClass();
                int i42 = intValue11;
                if ((intValue11 & 6) == 0) {
                    i42 |= composer11.changed(modifier11) ? 4 : 2;
                }
                int i43 = i42;
                if ((intValue11 & 48) == 0) {
                    i43 |= composer11.changed(tint11) ? 32 : 16;
                }
                int i44 = i43;
                GapComposer gapComposer11 = (GapComposer) composer11;
                if (gapComposer11.shouldExecute((i44 & 147) != 146, i44 & 1)) {
                    Components.IconDirectionsWalk(modifier11, tint11, gapComposer11, i44 & 126, 0);
                } else {
                    gapComposer11.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 11:
                Modifier modifier12 = (Modifier) obj;
                long tint12 = HealthColorsKt.colorValue(obj2);
                Composer composer12 = (Composer) obj3;
                int intValue12 = ((Number) obj4).intValue();
                modifier12.getClass();
                int i46 = intValue12;
                if ((intValue12 & 6) == 0) {
                    i46 |= composer12.changed(modifier12) ? 4 : 2;
                }
                int i47 = i46;
                if ((intValue12 & 48) == 0) {
                    i47 |= composer12.changed(tint12) ? 32 : 16;
                }
                int i48 = i47;
                GapComposer gapComposer12 = (GapComposer) composer12;
                if (gapComposer12.shouldExecute((i48 & 147) != 146, i48 & 1)) {
                    Components.IconBodySystem(modifier12, tint12, gapComposer12, i48 & 126, 0);
                } else {
                    gapComposer12.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 12:
                Modifier modifier13 = (Modifier) obj;
                long tint13 = HealthColorsKt.colorValue(obj2);
                Composer composer13 = (Composer) obj3;
                int intValue13 = ((Number) obj4).intValue();
                modifier13.getClass();
                int i50 = intValue13;
                if ((intValue13 & 6) == 0) {
                    i50 |= composer13.changed(modifier13) ? 4 : 2;
                }
                int i51 = i50;
                if ((intValue13 & 48) == 0) {
                    i51 |= composer13.changed(tint13) ? 32 : 16;
                }
                int i52 = i51;
                GapComposer gapComposer13 = (GapComposer) composer13;
                if (gapComposer13.shouldExecute((i52 & 147) != 146, i52 & 1)) {
                    Components.IconDirectionsWalk(modifier13, tint13, gapComposer13, i52 & 126, 0);
                } else {
                    gapComposer13.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 13:
                Modifier modifier14 = (Modifier) obj;
                long tint14 = HealthColorsKt.colorValue(obj2);
                Composer composer14 = (Composer) obj3;
                int intValue14 = ((Number) obj4).intValue();
                modifier14.getClass();
                int i54 = intValue14;
                if ((intValue14 & 6) == 0) {
                    i54 |= composer14.changed(modifier14) ? 4 : 2;
                }
                int i55 = i54;
                if ((intValue14 & 48) == 0) {
                    i55 |= composer14.changed(tint14) ? 32 : 16;
                }
                int i56 = i55;
                GapComposer gapComposer14 = (GapComposer) composer14;
                if (gapComposer14.shouldExecute((i56 & 147) != 146, i56 & 1)) {
                    // Id 13 draws IconFavorite inline. Ids 26 and 28 reach the same call through
                    // the private helpers.
                    Components.IconFavorite(modifier14, tint14, gapComposer14, i56 & 126, 0);
                } else {
                    gapComposer14.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 14:
                Modifier modifier15 = (Modifier) obj;
                long tint15 = HealthColorsKt.colorValue(obj2);
                Composer composer15 = (Composer) obj3;
                int intValue15 = ((Number) obj4).intValue();
                modifier15.getClass();
                int i58 = intValue15;
                if ((intValue15 & 6) == 0) {
                    i58 |= composer15.changed(modifier15) ? 4 : 2;
                }
                int i59 = i58;
                if ((intValue15 & 48) == 0) {
                    i59 |= composer15.changed(tint15) ? 32 : 16;
                }
                int i60 = i59;
                GapComposer gapComposer15 = (GapComposer) composer15;
                if (gapComposer15.shouldExecute((i60 & 147) != 146, i60 & 1)) {
                    // Ids 14, 15, 24 and 27 all draw IconBedtime with no trailing argument.
                    Components.IconBedtime(modifier15, tint15, gapComposer15, i60 & 126);
                } else {
                    gapComposer15.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 15:
                Modifier modifier16 = (Modifier) obj;
                long tint16 = HealthColorsKt.colorValue(obj2);
                Composer composer16 = (Composer) obj3;
                int intValue16 = ((Number) obj4).intValue();
                modifier16.getClass();
                int i62 = intValue16;
                if ((intValue16 & 6) == 0) {
                    i62 |= composer16.changed(modifier16) ? 4 : 2;
                }
                int i63 = i62;
                if ((intValue16 & 48) == 0) {
                    i63 |= composer16.changed(tint16) ? 32 : 16;
                }
                int i64 = i63;
                GapComposer gapComposer16 = (GapComposer) composer16;
                if (gapComposer16.shouldExecute((i64 & 147) != 146, i64 & 1)) {
                    Components.IconBedtime(modifier16, tint16, gapComposer16, i64 & 126);
                } else {
                    gapComposer16.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 16:
                Modifier modifier17 = (Modifier) obj;
                long tint17 = HealthColorsKt.colorValue(obj2);
                Composer composer17 = (Composer) obj3;
                int intValue17 = ((Number) obj4).intValue();
                modifier17.getClass();
                int i66 = intValue17;
                if ((intValue17 & 6) == 0) {
                    i66 |= composer17.changed(modifier17) ? 4 : 2;
                }
                int i67 = i66;
                if ((intValue17 & 48) == 0) {
                    i67 |= composer17.changed(tint17) ? 32 : 16;
                }
                int i68 = i67;
                GapComposer gapComposer17 = (GapComposer) composer17;
                if (gapComposer17.shouldExecute((i68 & 147) != 146, i68 & 1)) {
                    Components.IconFire(modifier17, tint17, gapComposer17, i68 & 126, 0);
                } else {
                    gapComposer17.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 17:
                Modifier modifier18 = (Modifier) obj;
                long tint18 = HealthColorsKt.colorValue(obj2);
                Composer composer18 = (Composer) obj3;
                int intValue18 = ((Number) obj4).intValue();
                modifier18.getClass();
                int i70 = intValue18;
                if ((intValue18 & 6) == 0) {
                    i70 |= composer18.changed(modifier18) ? 4 : 2;
                }
                int i71 = i70;
                if ((intValue18 & 48) == 0) {
                    i71 |= composer18.changed(tint18) ? 32 : 16;
                }
                int i72 = i71;
                GapComposer gapComposer18 = (GapComposer) composer18;
                if (gapComposer18.shouldExecute((i72 & 147) != 146, i72 & 1)) {
                    Components.IconFire(modifier18, tint18, gapComposer18, i72 & 126, 0);
                } else {
                    gapComposer18.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 18:
                Modifier modifier19 = (Modifier) obj;
                long tint19 = HealthColorsKt.colorValue(obj2);
                Composer composer19 = (Composer) obj3;
                int intValue19 = ((Number) obj4).intValue();
                modifier19.getClass();
                int i74 = intValue19;
                if ((intValue19 & 6) == 0) {
                    i74 |= composer19.changed(modifier19) ? 4 : 2;
                }
                int i75 = i74;
                if ((intValue19 & 48) == 0) {
                    i75 |= composer19.changed(tint19) ? 32 : 16;
                }
                int i76 = i75;
                GapComposer gapComposer19 = (GapComposer) composer19;
                if (gapComposer19.shouldExecute((i76 & 147) != 146, i76 & 1)) {
                    Components.IconBodySystem(modifier19, tint19, gapComposer19, i76 & 126, 0);
                } else {
                    gapComposer19.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 19:
                Modifier modifier20 = (Modifier) obj;
                long tint20 = HealthColorsKt.colorValue(obj2);
                Composer composer20 = (Composer) obj3;
                int intValue20 = ((Number) obj4).intValue();
                modifier20.getClass();
                int i78 = intValue20;
                if ((intValue20 & 6) == 0) {
                    i78 |= composer20.changed(modifier20) ? 4 : 2;
                }
                int i79 = i78;
                if ((intValue20 & 48) == 0) {
                    i79 |= composer20.changed(tint20) ? 32 : 16;
                }
                int i80 = i79;
                GapComposer gapComposer20 = (GapComposer) composer20;
                if (gapComposer20.shouldExecute((i80 & 147) != 146, i80 & 1)) {
                    Components.IconBodySystem(modifier20, tint20, gapComposer20, i80 & 126, 0);
                } else {
                    gapComposer20.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 20:
                Modifier modifier21 = (Modifier) obj;
                long tint21 = HealthColorsKt.colorValue(obj2);
                Composer composer21 = (Composer) obj3;
                int intValue21 = ((Number) obj4).intValue();
                modifier21.getClass();
                int i82 = intValue21;
                if ((intValue21 & 6) == 0) {
                    i82 |= composer21.changed(modifier21) ? 4 : 2;
                }
                int i83 = i82;
                if ((intValue21 & 48) == 0) {
                    i83 |= composer21.changed(tint21) ? 32 : 16;
                }
                int i84 = i83;
                GapComposer gapComposer21 = (GapComposer) composer21;
                if (gapComposer21.shouldExecute((i84 & 147) != 146, i84 & 1)) {
                    Components.IconBodySystem(modifier21, tint21, gapComposer21, i84 & 126, 0);
                } else {
                    gapComposer21.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 21:
                Modifier modifier22 = (Modifier) obj;
                long tint22 = HealthColorsKt.colorValue(obj2);
                Composer composer22 = (Composer) obj3;
                int intValue22 = ((Number) obj4).intValue();
                modifier22.getClass();
                int i86 = intValue22;
                if ((intValue22 & 6) == 0) {
                    i86 |= composer22.changed(modifier22) ? 4 : 2;
                }
                int i87 = i86;
                if ((intValue22 & 48) == 0) {
                    i87 |= composer22.changed(tint22) ? 32 : 16;
                }
                int i88 = i87;
                GapComposer gapComposer22 = (GapComposer) composer22;
                if (gapComposer22.shouldExecute((i88 & 147) != 146, i88 & 1)) {
                    Components.IconBodySystem(modifier22, tint22, gapComposer22, i88 & 126, 0);
                } else {
                    gapComposer22.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 22:
                Modifier modifier23 = (Modifier) obj;
                long tint23 = HealthColorsKt.colorValue(obj2);
                Composer composer23 = (Composer) obj3;
                int intValue23 = ((Number) obj4).intValue();
                modifier23.getClass();
                int i90 = intValue23;
                if ((intValue23 & 6) == 0) {
                    i90 |= composer23.changed(modifier23) ? 4 : 2;
                }
                int i91 = i90;
                if ((intValue23 & 48) == 0) {
                    i91 |= composer23.changed(tint23) ? 32 : 16;
                }
                int i92 = i91;
                GapComposer gapComposer23 = (GapComposer) composer23;
                if (gapComposer23.shouldExecute((i92 & 147) != 146, i92 & 1)) {
                    Components.IconBodySystem(modifier23, tint23, gapComposer23, i92 & 126, 0);
                } else {
                    gapComposer23.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 23:
                Modifier modifier24 = (Modifier) obj;
                long tint24 = HealthColorsKt.colorValue(obj2);
                Composer composer24 = (Composer) obj3;
                int intValue24 = ((Number) obj4).intValue();
                modifier24.getClass();
                int i94 = intValue24;
                if ((intValue24 & 6) == 0) {
                    i94 |= composer24.changed(modifier24) ? 4 : 2;
                }
                int i95 = i94;
                if ((intValue24 & 48) == 0) {
                    i95 |= composer24.changed(tint24) ? 32 : 16;
                }
                int i96 = i95;
                GapComposer gapComposer24 = (GapComposer) composer24;
                if (gapComposer24.shouldExecute((i96 & 147) != 146, i96 & 1)) {
                    Components.IconLocationOn(modifier24, tint24, gapComposer24, i96 & 126);
                } else {
                    gapComposer24.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 24:
                Modifier modifier25 = (Modifier) obj;
                long tint25 = HealthColorsKt.colorValue(obj2);
                Composer composer25 = (Composer) obj3;
                int intValue25 = ((Number) obj4).intValue();
                modifier25.getClass();
                int i98 = intValue25;
                if ((intValue25 & 6) == 0) {
                    i98 |= composer25.changed(modifier25) ? 4 : 2;
                }
                int i99 = i98;
                if ((intValue25 & 48) == 0) {
                    i99 |= composer25.changed(tint25) ? 32 : 16;
                }
                int i100 = i99;
                GapComposer gapComposer25 = (GapComposer) composer25;
                if (gapComposer25.shouldExecute((i100 & 147) != 146, i100 & 1)) {
                    Components.IconBedtime(modifier25, tint25, gapComposer25, i100 & 126);
                } else {
                    gapComposer25.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 25:
                Modifier modifier26 = (Modifier) obj;
                long tint26 = HealthColorsKt.colorValue(obj2);
                Composer composer26 = (Composer) obj3;
                int intValue26 = ((Number) obj4).intValue();
                modifier26.getClass();
                int i102 = intValue26;
                if ((intValue26 & 6) == 0) {
                    i102 |= composer26.changed(modifier26) ? 4 : 2;
                }
                int i103 = i102;
                if ((intValue26 & 48) == 0) {
                    i103 |= composer26.changed(tint26) ? 32 : 16;
                }
                int i104 = i103;
                GapComposer gapComposer26 = (GapComposer) composer26;
                if (gapComposer26.shouldExecute((i104 & 147) != 146, i104 & 1)) {
                    Components.IconFavorite(modifier26, tint26, gapComposer26, i104 & 126, 0);
                } else {
                    gapComposer26.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 26:
                // Ids 26 to 28 delegate to the private helpers. The arguments are passed through
                // in the same order, so the casts and null checks happen there.
                return invokeTodayPageFavoriteFirst(obj, obj2, obj3, obj4);
            case 27:
                return invokeTodayPageBedtime(obj, obj2, obj3, obj4);
            case 28:
                return invokeTodayPageFavoriteSecond(obj, obj2, obj3, obj4);
            // Reached by id 29 and by any id the constructor was given outside 0 to 28. It always
            // draws IconDirectionsWalk.
            default:
                Modifier modifier27 = (Modifier) obj;
                long tint27 = HealthColorsKt.colorValue(obj2);
                Composer composer27 = (Composer) obj3;
                int intValue27 = ((Number) obj4).intValue();
                // Null modifier check for the default branch, done before any composer call, as in
                // every other branch.
                modifier27.getClass();
                int i106 = intValue27;
                if ((intValue27 & 6) == 0) {
                    i106 |= composer27.changed(modifier27) ? 4 : 2;
                }
                int i107 = i106;
                if ((intValue27 & 48) == 0) {
                    i107 |= composer27.changed(tint27) ? 32 : 16;
                }
                int i108 = i107;
                GapComposer gapComposer27 = (GapComposer) composer27;
                if (gapComposer27.shouldExecute((i108 & 147) != 146, i108 & 1)) {
                    Components.IconDirectionsWalk(modifier27, tint27, gapComposer27, i108 & 126, 0);
                } else {
                    gapComposer27.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
