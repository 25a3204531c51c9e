/*
 * Draws one of six Components icons for a Compose caller, chosen by a small id fixed in each
 * shared instance. Each call takes a modifier, a tint, a composer and a change-flag word, and
 * every path runs the same steps in the same order. It casts the four untyped arguments and
 * rejects a null modifier. It then fills in any modifier or tint change bits the caller left empty
 * by asking the composer. Finally it either calls the icon with the slot bits or skips to the end
 * of the group. Ids 26 to 28 run these steps in private helpers rather than inline, and an
 * instance's only state is its final id.
 */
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
 * draws one icon from Components, chosen by its iconId. The Int is a bit-flag word: bits 1-2
 * track the modifier, bits 4-5 track the tint, and bit 0 is passed on to shouldExecute.
 */
public final class MetricIconContent implements Function4 {

    /**
     * Each field is named for the page and row whose icon it draws. Ids 0 to
     * 29 are created once in the static block and shared by every caller.
     */
    public static final MetricIconContent BODY_WEIGHT;
    /**
     * Id 1, drawn by the inline IconDirectionsWalk branch.
     */
    public static final MetricIconContent ACTIVITY_EXERCISE;
    /**
     * Id 10, drawn as IconDirectionsWalk by the same code as ids 1, 5, 7 and 12.
     */
    public static final MetricIconContent ACTIVITY_WHEELCHAIR_PUSHES;
    /**
     * Id 11, drawn as IconBodySystem.
     */
    public static final MetricIconContent BAR_CHART_BODY_SYSTEM;
    /**
     * Id 12, drawn as IconDirectionsWalk.
     */
    public static final MetricIconContent BAR_CHART_WALK;
    /**
     * Id 13, the first of the two ids that draw IconFavorite inline in invoke.
     */
    public static final MetricIconContent BAR_CHART_FAVORITE;
    /**
     * Id 14, drawn as IconBedtime.
     */
    public static final MetricIconContent BAR_CHART_BEDTIME_FIRST;
    /**
     * Id 15, drawn as IconBedtime. Given the same arguments it produces the same call as id 14.
     */
    public static final MetricIconContent BAR_CHART_BEDTIME_SECOND;
    /**
     * Id 16, drawn as IconFire.
     */
    public static final MetricIconContent BAR_CHART_FIRE_FIRST;
    /**
     * Id 17, drawn as IconFire by a body identical to id 16's.
     */
    public static final MetricIconContent BAR_CHART_FIRE_SECOND;
    /**
     * Id 18, the first of five consecutive IconBodySystem ids.
     */
    public static final MetricIconContent BODY_HEIGHT;
    /**
     * Id 19, drawn as IconBodySystem.
     */
    public static final MetricIconContent BODY_FAT;
    /**
     * Id 2, drawn as IconLocationOn, which is called without a trailing int.
     */
    public static final MetricIconContent ACTIVITY_WEEK_DISTANCE;
    /**
     * Id 20, drawn as IconBodySystem.
     */
    public static final MetricIconContent BODY_LEAN_MASS;
    /**
     * Id 21, drawn as IconBodySystem.
     */
    public static final MetricIconContent BODY_BONE_MASS;
    /**
     * Id 22, the last of the IconBodySystem ids.
     */
    public static final MetricIconContent BODY_WATER_MASS;
    /**
     * Id 23, the last id that draws IconLocationOn.
     */
    public static final MetricIconContent TODAY_DISTANCE;
    /**
     * Id 24, drawn as IconBedtime.
     */
    public static final MetricIconContent TODAY_HYDRATION;
    /**
     * Id 25, the second id that draws IconFavorite inline.
     */
    public static final MetricIconContent TODAY_BLOOD_PRESSURE;
    /**
     * Id 26, which invoke hands to invokeTodayOxygenSaturation, and that helper draws
     * IconFavorite.
     */
    public static final MetricIconContent TODAY_OXYGEN_SATURATION;
    /**
     * Id 27, which invoke hands to invokeTodaySleep, and that helper draws IconBedtime.
     */
    public static final MetricIconContent TODAY_SLEEP;
    /**
     * Id 28, which invoke hands to invokeTodayRestingHeartRate, and that helper draws
     * IconFavorite.
     */
    public static final MetricIconContent TODAY_RESTING_HEART_RATE;
    /**
     * Id 29, which has no case label, so invoke's default branch draws it as IconDirectionsWalk.
     */
    public static final MetricIconContent TODAY_STEPS;
    /**
     * Id 3, drawn as IconLocationOn.
     */
    public static final MetricIconContent ACTIVITY_FLOORS;
    /**
     * Id 4, drawn as IconFire.
     */
    public static final MetricIconContent ACTIVITY_ACTIVE_CALORIES;
    /**
     * Id 5, drawn as IconDirectionsWalk.
     */
    public static final MetricIconContent ACTIVITY_STEPS;
    /**
     * Id 6, drawn as IconLocationOn.
     */
    public static final MetricIconContent ACTIVITY_ELEVATION;
    /**
     * Id 7, drawn as IconDirectionsWalk.
     */
    public static final MetricIconContent ACTIVITY_WEEK_STEPS;
    /**
     * Id 8, drawn as IconLocationOn.
     */
    public static final MetricIconContent ACTIVITY_DISTANCE;
    /**
     * Id 9, drawn as IconFire.
     */
    public static final MetricIconContent ACTIVITY_WEEK_ACTIVE_CALORIES;
    /**
     * Selects the branch in invoke. It is final, so an instance always draws the same icon.
     */
    public final byte iconId;

    /**
     * Any byte is accepted. Ids outside 0 to 28 reach the default branch, which draws
     * IconDirectionsWalk.
     */
    public MetricIconContent(byte iconId) {
        // Stored with no range check. A byte spans -128 to 127, so a negative id is possible, and
        // having no case label it also draws IconDirectionsWalk.
        this.iconId = iconId;
    }

    /**
     * Body for id 26. The flag handling matches the inline cases in invoke, and it draws
     * IconFavorite exactly as id 28 does.
     */
    private final Object invokeTodayOxygenSaturation(Object modifierArg, Object tintArg, Object composerArg, Object changedArg) {
        // Only case 26 of invoke calls this private helper, so it receives the four arguments
        // exactly as invoke got them.
        Modifier modifier = (Modifier) modifierArg;
        // The tint is converted once, and the same long is both compared by composer.changed and
        // drawn. The change bit therefore always describes the color actually passed to the icon.
        long tint = HealthColorsKt.colorValue(tintArg);
        Composer composer = (Composer) composerArg;
        // Any boxed Number is accepted. intValue keeps only the low 32 bits of a Long, and the
        // masks below look at bits 0 to 7 only.
        int callerFlags = ((Number) changedArg).intValue();
        // Throws NullPointerException on a null modifier before the composer is used, so a null
        // never reaches the icon.
        modifier.getClass();
        // changed is a working copy, and both slot tests read callerFlags. A bit added for the
        // modifier can therefore never make the tint slot look filled. Example: with callerFlags
        // 0, a new modifier and the same tint, the result is 0|4|16 = 20.
        int changed = callerFlags;
        // The caller left the modifier slot empty (bits 1-2 both clear), so the composer is asked.
        // 4 means the value differs from the last composition and 2 means it is the same. A slot
        // the caller has already filled is kept as is.
        if ((callerFlags & 6) == 0) {
            // Composer.changed stores each compared value in the composition in call order, so the
            // modifier comparison has to stay ahead of the tint comparison.
            changed |= composer.changed(modifier) ? 4 : 2;
        }
        // Same rule for the tint slot (bits 4-5): 32 means changed and 16 means unchanged. The raw
        // long value of the color is compared, not the boxed Color.
        if ((callerFlags & 48) == 0) {
            changed |= composer.changed(tint) ? 32 : 16;
        }
        // shouldExecute and skipToGroupEnd need a GapComposer. Any other Composer implementation
        // throws ClassCastException here, after both changed calls have already run.
        GapComposer gapComposer = (GapComposer) composer;
        // 147 is 1+2+16+128, so the second argument is false only when bit 0 is clear and bits 2,
        // 16 and 128 are set. The checks above never set 128, so a skip is possible only if the
        // caller's word already carries it. For example, a caller passing 128 with both values
        // unchanged gives 128|2|16 = 146, so the argument is false and the body may be skipped. A
        // changed tint gives 128|2|32 = 162, and 162 & 147 = 130, so the body runs.
        if (gapComposer.shouldExecute((changed & 147) != 146, changed & 1)) {
            // 126 keeps bits 1 to 6, which are the modifier and tint slots. Bit 0 and bit 7 are
            // dropped before the word is handed to the icon. For example, 162 & 126 = 34.
            Components.IconFavorite(modifier, tint, gapComposer, changed & 126, 0);
        } else {
            // Taken when shouldExecute returns false. The group's previous output is kept and
            // nothing is redrawn.
            gapComposer.skipToGroupEnd();
        }
        // Unit.INSTANCE is returned on both the draw path and the skip path, and invoke passes it
        // straight back for id 26.
        return Unit.INSTANCE;
    }

    /**
     * Body for id 27. It has the same flag rules as the other ids and draws IconBedtime.
     */
    private final Object invokeTodaySleep(Object modifierArg, Object tintArg, Object composerArg, Object changedArg) {
        // Only case 27 of invoke calls this helper. Its steps match invokeTodayOxygenSaturation
        // except for the icon it draws.
        Modifier modifier = (Modifier) modifierArg;
        long tint = HealthColorsKt.colorValue(tintArg);
        Composer composer = (Composer) composerArg;
        int callerFlags = ((Number) changedArg).intValue();
        // This null check comes before composer.changed is asked about the modifier, so a null
        // modifier is never compared or stored.
        modifier.getClass();
        int changed = callerFlags;
        // A caller word of 2 already marks the modifier as unchanged, so no comparison is made
        // here and changed keeps 2.
        if ((callerFlags & 6) == 0) {
            changed |= composer.changed(modifier) ? 4 : 2;
        }
        // A caller word of 16 marks the tint as unchanged without asking the composer. A word of 0
        // in this slot makes the comparison run.
        if ((callerFlags & 48) == 0) {
            changed |= composer.changed(tint) ? 32 : 16;
        }
        GapComposer gapComposer = (GapComposer) composer;
        // Example: caller word 129 (bits 7 and 0) with both values the same gives 129|2|16 = 147.
        // Since 147 & 147 = 147, not 146, bit 0 alone forces the body to run.
        if (gapComposer.shouldExecute((changed & 147) != 146, changed & 1)) {
            // IconBedtime is called with no trailing int argument here, unlike IconFavorite,
            // IconFire, IconDirectionsWalk and IconBodySystem.
            Components.IconBedtime(modifier, tint, gapComposer, changed & 126);
        } else {
            gapComposer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Body for id 28. Its code is identical to id 26, and both draw IconFavorite.
     */
    private final Object invokeTodayRestingHeartRate(Object modifierArg, Object tintArg, Object composerArg, Object changedArg) {
        // Only case 28 calls this helper. Its steps and icon are the same as
        // invokeTodayOxygenSaturation's, but the code is separate, so editing one leaves the other
        // as it is.
        Modifier modifier = (Modifier) modifierArg;
        long tint = HealthColorsKt.colorValue(tintArg);
        Composer composer = (Composer) composerArg;
        int callerFlags = ((Number) changedArg).intValue();
        modifier.getClass();
        int changed = callerFlags;
        if ((callerFlags & 6) == 0) {
            changed |= composer.changed(modifier) ? 4 : 2;
        }
        if ((callerFlags & 48) == 0) {
            changed |= composer.changed(tint) ? 32 : 16;
        }
        GapComposer gapComposer = (GapComposer) composer;
        // Example: caller word 128 with a changed modifier and the same tint gives 128|4|16 = 148,
        // and 148 & 147 = 144. The body runs even though bit 7 is set.
        if (gapComposer.shouldExecute((changed & 147) != 146, changed & 1)) {
            // With word 148, IconFavorite receives 148 & 126 = 20, which is bit 2 for a changed
            // modifier and bit 4 for an unchanged tint.
            Components.IconFavorite(modifier, tint, gapComposer, changed & 126, 0);
        } else {
            gapComposer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    static {
        // Each instance is built with the id of its own field, and none reads another, so the
        // order of these lines has no effect.
        BAR_CHART_WALK = new MetricIconContent((byte) 12);
        // These id assignments are the only link between a field name and its icon, because invoke
        // reads nothing but iconId.
        BAR_CHART_BODY_SYSTEM = new MetricIconContent((byte) 11);
        ACTIVITY_WHEELCHAIR_PUSHES = new MetricIconContent((byte) 10);
        ACTIVITY_WEEK_ACTIVE_CALORIES = new MetricIconContent((byte) 9);
        ACTIVITY_DISTANCE = new MetricIconContent((byte) 8);
        ACTIVITY_WEEK_STEPS = new MetricIconContent((byte) 7);
        BODY_WATER_MASS = new MetricIconContent((byte) 22);
        ACTIVITY_ELEVATION = new MetricIconContent((byte) 6);
        // 29 is past the last case label, so TODAY_STEPS falls through to the default branch.
        TODAY_STEPS = new MetricIconContent((byte) 29);
        BODY_BONE_MASS = new MetricIconContent((byte) 21);
        ACTIVITY_STEPS = new MetricIconContent((byte) 5);
        // invoke routes id 28 to invokeTodayRestingHeartRate.
        TODAY_RESTING_HEART_RATE = new MetricIconContent((byte) 28);
        BODY_LEAN_MASS = new MetricIconContent((byte) 20);
        ACTIVITY_ACTIVE_CALORIES = new MetricIconContent((byte) 4);
        // invoke routes id 27 to invokeTodaySleep.
        TODAY_SLEEP = new MetricIconContent((byte) 27);
        BODY_FAT = new MetricIconContent((byte) 19);
        ACTIVITY_FLOORS = new MetricIconContent((byte) 3);
        // invoke routes id 26 to invokeTodayOxygenSaturation.
        TODAY_OXYGEN_SATURATION = new MetricIconContent((byte) 26);
        BODY_HEIGHT = new MetricIconContent((byte) 18);
        ACTIVITY_WEEK_DISTANCE = new MetricIconContent((byte) 2);
        TODAY_BLOOD_PRESSURE = new MetricIconContent((byte) 25);
        // 16 and 17 lead to IconFire bodies with identical code, so both instances draw the same
        // for the same arguments.
        BAR_CHART_FIRE_SECOND = new MetricIconContent((byte) 17);
        ACTIVITY_EXERCISE = new MetricIconContent((byte) 1);
        TODAY_HYDRATION = new MetricIconContent((byte) 24);
        BAR_CHART_FIRE_FIRST = new MetricIconContent((byte) 16);
        // BODY_WEIGHT is id 0, which is the IconBodySystem branch.
        BODY_WEIGHT = new MetricIconContent((byte) 0);
        TODAY_DISTANCE = new MetricIconContent((byte) 23);
        BAR_CHART_BEDTIME_SECOND = new MetricIconContent((byte) 15);
        BAR_CHART_BEDTIME_FIRST = new MetricIconContent((byte) 14);
        // This is the thirtieth assignment, one for each field, so after class initialisation
        // every field holds an instance.
        BAR_CHART_FAVORITE = new MetricIconContent((byte) 13);
    }

    // Each icon id draws one icon with the given modifier and tint.
    @Override // kotlin.jvm.functions.Function4
    public final Object invoke(Object modifierArg, Object tintArg, Object composerArg, Object changedArg) {
        // Ids map to icons as follows. IconBodySystem: 0, 11, 18-22. IconDirectionsWalk: 1, 5, 7,
        // 10, 12 and default. IconLocationOn: 2, 3, 6, 8, 23. IconFire: 4, 9, 16, 17.
        // IconFavorite: 13, 25, 26, 28. IconBedtime: 14, 15, 24, 27. Different ids with the same
        // icon behave identically, so changing one id's icon leaves the others untouched.
        switch (this.iconId) {
            // Case 0 is the shape each inline branch repeats: casts, the null check, two slot
            // tests, the GapComposer cast, then draw or skip. Each case declares its own numbered
            // locals, so editing one case cannot leak a value into another.
            case 0:
                // The casts throw ClassCastException if the arguments are not Modifier, Color,
                // Composer and Number in that order. A null Color or Number throws
                // NullPointerException on unboxing.
                Modifier modifier = (Modifier) modifierArg;
                // The same converted long serves both the comparison and the drawing call.
                long tint = HealthColorsKt.colorValue(tintArg);
                Composer composer = (Composer) composerArg;
                int callerFlags = ((Number) changedArg).intValue();
                // getClass is called only for its null check. A null modifier throws
                // NullPointerException before composer.changed runs.
                modifier.getClass();
                // Example for case 0: caller word 0 with the same modifier and a changed tint
                // gives 0|2|32 = 34.
                int changed = callerFlags;
                // A caller word of 6 fills this slot, so nothing is added. The skip test, whose
                // mask 147 includes bit 1 but not bit 2, then treats the modifier as unchanged.
                if ((callerFlags & 6) == 0) {
                    changed |= composer.changed(modifier) ? 4 : 2;
                }
                // A caller word of 32 keeps the tint marked as changed with no comparison. Bit 4
                // then stays clear, so the skip test fails and the body runs.
                if ((callerFlags & 48) == 0) {
                    changed |= composer.changed(tint) ? 32 : 16;
                }
                GapComposer gapComposer = (GapComposer) composer;
                // The skip test is the same in every branch, and bit 128 can come only from the
                // caller's word.
                if (gapComposer.shouldExecute((changed & 147) != 146, changed & 1)) {
                    // IconBodySystem receives the forwarded slot bits (masked with 126) and a
                    // trailing 0, which is passed through unchanged.
                    Components.IconBodySystem(modifier, tint, gapComposer, changed & 126, 0);
                } else {
                    gapComposer.skipToGroupEnd();
                }
                // Every case returns directly, so no branch falls through into the next one's
                // locals.
                return Unit.INSTANCE;
            // Id 1, IconDirectionsWalk. Apart from the variable names, the body matches ids 5, 7,
            // 10, 12 and the default branch.
            case 1:
                Modifier modifier2 = (Modifier) modifierArg;
                long tint2 = HealthColorsKt.colorValue(tintArg);
                Composer composer2 = (Composer) composerArg;
                int callerFlags2 = ((Number) changedArg).intValue();
                modifier2.getClass();
                int changed2 = callerFlags2;
                // Example: a caller word of 4 already marks the modifier as changed, so
                // composer.changed(modifier2) is not called in this composition.
                if ((callerFlags2 & 6) == 0) {
                    changed2 |= composer2.changed(modifier2) ? 4 : 2;
                }
                if ((callerFlags2 & 48) == 0) {
                    changed2 |= composer2.changed(tint2) ? 32 : 16;
                }
                GapComposer gapComposer2 = (GapComposer) composer2;
                if (gapComposer2.shouldExecute((changed2 & 147) != 146, changed2 & 1)) {
                    // Example: word 34 (same modifier, changed tint) reaches IconDirectionsWalk as
                    // 34 & 126 = 34, kept whole because all of its bits lie inside the slot mask.
                    Components.IconDirectionsWalk(modifier2, tint2, gapComposer2, changed2 & 126, 0);
                } else {
                    gapComposer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Id 2, IconLocationOn, which ids 3, 6, 8 and 23 share.
            case 2:
                Modifier modifier3 = (Modifier) modifierArg;
                long tint3 = HealthColorsKt.colorValue(tintArg);
                Composer composer3 = (Composer) composerArg;
                int callerFlags3 = ((Number) changedArg).intValue();
                modifier3.getClass();
                int changed3 = callerFlags3;
                if ((callerFlags3 & 6) == 0) {
                    changed3 |= composer3.changed(modifier3) ? 4 : 2;
                }
                // A caller word of 48 fills both tint bits, so no comparison is made. As 48 & 147
                // = 16, the skip test treats the tint as unchanged.
                if ((callerFlags3 & 48) == 0) {
                    changed3 |= composer3.changed(tint3) ? 32 : 16;
                }
                GapComposer gapComposer3 = (GapComposer) composer3;
                if (gapComposer3.shouldExecute((changed3 & 147) != 146, changed3 & 1)) {
                    // IconLocationOn takes no trailing int argument in any branch that draws it.
                    Components.IconLocationOn(modifier3, tint3, gapComposer3, changed3 & 126);
                } else {
                    gapComposer3.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 3:
                Modifier modifier4 = (Modifier) modifierArg;
                long tint4 = HealthColorsKt.colorValue(tintArg);
                Composer composer4 = (Composer) composerArg;
                int callerFlags4 = ((Number) changedArg).intValue();
                modifier4.getClass();
                int changed4 = callerFlags4;
                if ((callerFlags4 & 6) == 0) {
                    changed4 |= composer4.changed(modifier4) ? 4 : 2;
                }
                if ((callerFlags4 & 48) == 0) {
                    changed4 |= composer4.changed(tint4) ? 32 : 16;
                }
                GapComposer gapComposer4 = (GapComposer) composer4;
                if (gapComposer4.shouldExecute((changed4 & 147) != 146, changed4 & 1)) {
                    // Id 3 draws the same IconLocationOn as id 2, with identical flag handling.
                    Components.IconLocationOn(modifier4, tint4, gapComposer4, changed4 & 126);
                } else {
                    gapComposer4.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Id 4, IconFire, which ids 9, 16 and 17 share.
            case 4:
                Modifier modifier5 = (Modifier) modifierArg;
                long tint5 = HealthColorsKt.colorValue(tintArg);
                Composer composer5 = (Composer) composerArg;
                int callerFlags5 = ((Number) changedArg).intValue();
                modifier5.getClass();
                int changed5 = callerFlags5;
                if ((callerFlags5 & 6) == 0) {
                    changed5 |= composer5.changed(modifier5) ? 4 : 2;
                }
                if ((callerFlags5 & 48) == 0) {
                    changed5 |= composer5.changed(tint5) ? 32 : 16;
                }
                GapComposer gapComposer5 = (GapComposer) composer5;
                // Bits 3 and 6 (values 8 and 64) are never set or tested here, but they lie inside
                // 126, so a caller's 8 or 64 reaches IconFire as given. Example: caller 8 with
                // both values the same gives 8|2|16 = 26, and 26 is forwarded.
                if (gapComposer5.shouldExecute((changed5 & 147) != 146, changed5 & 1)) {
                    // IconFire is called with a trailing 0, like IconFavorite, IconDirectionsWalk
                    // and IconBodySystem.
                    Components.IconFire(modifier5, tint5, gapComposer5, changed5 & 126, 0);
                } else {
                    gapComposer5.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Id 5, IconDirectionsWalk.
            case 5:
                Modifier modifier6 = (Modifier) modifierArg;
                long tint6 = HealthColorsKt.colorValue(tintArg);
                Composer composer6 = (Composer) composerArg;
                int callerFlags6 = ((Number) changedArg).intValue();
                modifier6.getClass();
                int changed6 = callerFlags6;
                if ((callerFlags6 & 6) == 0) {
                    changed6 |= composer6.changed(modifier6) ? 4 : 2;
                }
                if ((callerFlags6 & 48) == 0) {
                    changed6 |= composer6.changed(tint6) ? 32 : 16;
                }
                GapComposer gapComposer6 = (GapComposer) composer6;
                if (gapComposer6.shouldExecute((changed6 & 147) != 146, changed6 & 1)) {
                    Components.IconDirectionsWalk(modifier6, tint6, gapComposer6, changed6 & 126, 0);
                } else {
                    gapComposer6.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Id 6, IconLocationOn.
            case 6:
                Modifier modifier7 = (Modifier) modifierArg;
                long tint7 = HealthColorsKt.colorValue(tintArg);
                Composer composer7 = (Composer) composerArg;
                int callerFlags7 = ((Number) changedArg).intValue();
                modifier7.getClass();
                int changed7 = callerFlags7;
                if ((callerFlags7 & 6) == 0) {
                    changed7 |= composer7.changed(modifier7) ? 4 : 2;
                }
                if ((callerFlags7 & 48) == 0) {
                    changed7 |= composer7.changed(tint7) ? 32 : 16;
                }
                GapComposer gapComposer7 = (GapComposer) composer7;
                if (gapComposer7.shouldExecute((changed7 & 147) != 146, changed7 & 1)) {
                    Components.IconLocationOn(modifier7, tint7, gapComposer7, changed7 & 126);
                } else {
                    gapComposer7.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Id 7, IconDirectionsWalk.
            case 7:
                Modifier modifier8 = (Modifier) modifierArg;
                long tint8 = HealthColorsKt.colorValue(tintArg);
                Composer composer8 = (Composer) composerArg;
                int callerFlags8 = ((Number) changedArg).intValue();
                modifier8.getClass();
                int changed8 = callerFlags8;
                if ((callerFlags8 & 6) == 0) {
                    changed8 |= composer8.changed(modifier8) ? 4 : 2;
                }
                if ((callerFlags8 & 48) == 0) {
                    changed8 |= composer8.changed(tint8) ? 32 : 16;
                }
                GapComposer gapComposer8 = (GapComposer) composer8;
                if (gapComposer8.shouldExecute((changed8 & 147) != 146, changed8 & 1)) {
                    Components.IconDirectionsWalk(modifier8, tint8, gapComposer8, changed8 & 126, 0);
                } else {
                    gapComposer8.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Id 8, IconLocationOn.
            case 8:
                Modifier modifier9 = (Modifier) modifierArg;
                long tint9 = HealthColorsKt.colorValue(tintArg);
                Composer composer9 = (Composer) composerArg;
                int callerFlags9 = ((Number) changedArg).intValue();
                modifier9.getClass();
                int changed9 = callerFlags9;
                if ((callerFlags9 & 6) == 0) {
                    changed9 |= composer9.changed(modifier9) ? 4 : 2;
                }
                if ((callerFlags9 & 48) == 0) {
                    changed9 |= composer9.changed(tint9) ? 32 : 16;
                }
                GapComposer gapComposer9 = (GapComposer) composer9;
                if (gapComposer9.shouldExecute((changed9 & 147) != 146, changed9 & 1)) {
                    Components.IconLocationOn(modifier9, tint9, gapComposer9, changed9 & 126);
                } else {
                    gapComposer9.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Id 9, IconFire.
            case 9:
                Modifier modifier10 = (Modifier) modifierArg;
                long tint10 = HealthColorsKt.colorValue(tintArg);
                Composer composer10 = (Composer) composerArg;
                int callerFlags10 = ((Number) changedArg).intValue();
                modifier10.getClass();
                int changed10 = callerFlags10;
                if ((callerFlags10 & 6) == 0) {
                    changed10 |= composer10.changed(modifier10) ? 4 : 2;
                }
                if ((callerFlags10 & 48) == 0) {
                    changed10 |= composer10.changed(tint10) ? 32 : 16;
                }
                GapComposer gapComposer10 = (GapComposer) composer10;
                if (gapComposer10.shouldExecute((changed10 & 147) != 146, changed10 & 1)) {
                    Components.IconFire(modifier10, tint10, gapComposer10, changed10 & 126, 0);
                } else {
                    gapComposer10.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Id 10, IconDirectionsWalk.
            case 10:
                Modifier modifier11 = (Modifier) modifierArg;
                long tint11 = HealthColorsKt.colorValue(tintArg);
                Composer composer11 = (Composer) composerArg;
                int callerFlags11 = ((Number) changedArg).intValue();
                modifier11.getClass();
                int changed11 = callerFlags11;
                if ((callerFlags11 & 6) == 0) {
                    changed11 |= composer11.changed(modifier11) ? 4 : 2;
                }
                if ((callerFlags11 & 48) == 0) {
                    changed11 |= composer11.changed(tint11) ? 32 : 16;
                }
                GapComposer gapComposer11 = (GapComposer) composer11;
                if (gapComposer11.shouldExecute((changed11 & 147) != 146, changed11 & 1)) {
                    Components.IconDirectionsWalk(modifier11, tint11, gapComposer11, changed11 & 126, 0);
                } else {
                    gapComposer11.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Id 11, IconBodySystem, with the same code as case 0.
            case 11:
                Modifier modifier12 = (Modifier) modifierArg;
                long tint12 = HealthColorsKt.colorValue(tintArg);
                Composer composer12 = (Composer) composerArg;
                int callerFlags12 = ((Number) changedArg).intValue();
                modifier12.getClass();
                int changed12 = callerFlags12;
                if ((callerFlags12 & 6) == 0) {
                    changed12 |= composer12.changed(modifier12) ? 4 : 2;
                }
                if ((callerFlags12 & 48) == 0) {
                    changed12 |= composer12.changed(tint12) ? 32 : 16;
                }
                GapComposer gapComposer12 = (GapComposer) composer12;
                // Example: caller word 0 with both values changed gives 4|32 = 36. Since 36 & 147
                // = 0, the body runs and IconBodySystem receives 36.
                if (gapComposer12.shouldExecute((changed12 & 147) != 146, changed12 & 1)) {
                    Components.IconBodySystem(modifier12, tint12, gapComposer12, changed12 & 126, 0);
                } else {
                    gapComposer12.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Id 12, IconDirectionsWalk.
            case 12:
                Modifier modifier13 = (Modifier) modifierArg;
                long tint13 = HealthColorsKt.colorValue(tintArg);
                Composer composer13 = (Composer) composerArg;
                int callerFlags13 = ((Number) changedArg).intValue();
                modifier13.getClass();
                int changed13 = callerFlags13;
                if ((callerFlags13 & 6) == 0) {
                    changed13 |= composer13.changed(modifier13) ? 4 : 2;
                }
                if ((callerFlags13 & 48) == 0) {
                    changed13 |= composer13.changed(tint13) ? 32 : 16;
                }
                GapComposer gapComposer13 = (GapComposer) composer13;
                if (gapComposer13.shouldExecute((changed13 & 147) != 146, changed13 & 1)) {
                    Components.IconDirectionsWalk(modifier13, tint13, gapComposer13, changed13 & 126, 0);
                } else {
                    gapComposer13.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Id 13, IconFavorite.
            case 13:
                Modifier modifier14 = (Modifier) modifierArg;
                long tint14 = HealthColorsKt.colorValue(tintArg);
                Composer composer14 = (Composer) composerArg;
                int callerFlags14 = ((Number) changedArg).intValue();
                modifier14.getClass();
                int changed14 = callerFlags14;
                if ((callerFlags14 & 6) == 0) {
                    changed14 |= composer14.changed(modifier14) ? 4 : 2;
                }
                if ((callerFlags14 & 48) == 0) {
                    changed14 |= composer14.changed(tint14) ? 32 : 16;
                }
                GapComposer gapComposer14 = (GapComposer) composer14;
                if (gapComposer14.shouldExecute((changed14 & 147) != 146, changed14 & 1)) {
                    // Id 13 draws IconFavorite inline. Ids 26 and 28 reach the same call through
                    // the private helpers.
                    Components.IconFavorite(modifier14, tint14, gapComposer14, changed14 & 126, 0);
                } else {
                    gapComposer14.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Id 14, IconBedtime.
            case 14:
                Modifier modifier15 = (Modifier) modifierArg;
                long tint15 = HealthColorsKt.colorValue(tintArg);
                Composer composer15 = (Composer) composerArg;
                int callerFlags15 = ((Number) changedArg).intValue();
                modifier15.getClass();
                int changed15 = callerFlags15;
                if ((callerFlags15 & 6) == 0) {
                    changed15 |= composer15.changed(modifier15) ? 4 : 2;
                }
                if ((callerFlags15 & 48) == 0) {
                    changed15 |= composer15.changed(tint15) ? 32 : 16;
                }
                GapComposer gapComposer15 = (GapComposer) composer15;
                // Mask 147 includes bit 0, so whenever the caller's word has bit 0 set, the first
                // argument is true, and changed & 1 passes that same bit as the second argument.
                if (gapComposer15.shouldExecute((changed15 & 147) != 146, changed15 & 1)) {
                    // Ids 14, 15, 24 and 27 all draw IconBedtime with no trailing argument.
                    Components.IconBedtime(modifier15, tint15, gapComposer15, changed15 & 126);
                } else {
                    gapComposer15.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Id 15, IconBedtime.
            case 15:
                Modifier modifier16 = (Modifier) modifierArg;
                long tint16 = HealthColorsKt.colorValue(tintArg);
                Composer composer16 = (Composer) composerArg;
                int callerFlags16 = ((Number) changedArg).intValue();
                modifier16.getClass();
                int changed16 = callerFlags16;
                if ((callerFlags16 & 6) == 0) {
                    changed16 |= composer16.changed(modifier16) ? 4 : 2;
                }
                if ((callerFlags16 & 48) == 0) {
                    changed16 |= composer16.changed(tint16) ? 32 : 16;
                }
                GapComposer gapComposer16 = (GapComposer) composer16;
                if (gapComposer16.shouldExecute((changed16 & 147) != 146, changed16 & 1)) {
                    Components.IconBedtime(modifier16, tint16, gapComposer16, changed16 & 126);
                } else {
                    gapComposer16.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Id 16, IconFire.
            case 16:
                Modifier modifier17 = (Modifier) modifierArg;
                long tint17 = HealthColorsKt.colorValue(tintArg);
                Composer composer17 = (Composer) composerArg;
                int callerFlags17 = ((Number) changedArg).intValue();
                modifier17.getClass();
                int changed17 = callerFlags17;
                if ((callerFlags17 & 6) == 0) {
                    changed17 |= composer17.changed(modifier17) ? 4 : 2;
                }
                if ((callerFlags17 & 48) == 0) {
                    changed17 |= composer17.changed(tint17) ? 32 : 16;
                }
                GapComposer gapComposer17 = (GapComposer) composer17;
                if (gapComposer17.shouldExecute((changed17 & 147) != 146, changed17 & 1)) {
                    Components.IconFire(modifier17, tint17, gapComposer17, changed17 & 126, 0);
                } else {
                    gapComposer17.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Id 17, IconFire.
            case 17:
                Modifier modifier18 = (Modifier) modifierArg;
                long tint18 = HealthColorsKt.colorValue(tintArg);
                Composer composer18 = (Composer) composerArg;
                int callerFlags18 = ((Number) changedArg).intValue();
                modifier18.getClass();
                int changed18 = callerFlags18;
                if ((callerFlags18 & 6) == 0) {
                    changed18 |= composer18.changed(modifier18) ? 4 : 2;
                }
                if ((callerFlags18 & 48) == 0) {
                    changed18 |= composer18.changed(tint18) ? 32 : 16;
                }
                GapComposer gapComposer18 = (GapComposer) composer18;
                if (gapComposer18.shouldExecute((changed18 & 147) != 146, changed18 & 1)) {
                    Components.IconFire(modifier18, tint18, gapComposer18, changed18 & 126, 0);
                } else {
                    gapComposer18.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Id 18 begins five consecutive IconBodySystem cases, ids 18 to 22, with identical
            // bodies.
            case 18:
                Modifier modifier19 = (Modifier) modifierArg;
                long tint19 = HealthColorsKt.colorValue(tintArg);
                Composer composer19 = (Composer) composerArg;
                int callerFlags19 = ((Number) changedArg).intValue();
                modifier19.getClass();
                int changed19 = callerFlags19;
                if ((callerFlags19 & 6) == 0) {
                    changed19 |= composer19.changed(modifier19) ? 4 : 2;
                }
                if ((callerFlags19 & 48) == 0) {
                    changed19 |= composer19.changed(tint19) ? 32 : 16;
                }
                GapComposer gapComposer19 = (GapComposer) composer19;
                if (gapComposer19.shouldExecute((changed19 & 147) != 146, changed19 & 1)) {
                    Components.IconBodySystem(modifier19, tint19, gapComposer19, changed19 & 126, 0);
                } else {
                    gapComposer19.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Id 19, IconBodySystem.
            case 19:
                Modifier modifier20 = (Modifier) modifierArg;
                long tint20 = HealthColorsKt.colorValue(tintArg);
                Composer composer20 = (Composer) composerArg;
                int callerFlags20 = ((Number) changedArg).intValue();
                modifier20.getClass();
                int changed20 = callerFlags20;
                if ((callerFlags20 & 6) == 0) {
                    changed20 |= composer20.changed(modifier20) ? 4 : 2;
                }
                if ((callerFlags20 & 48) == 0) {
                    changed20 |= composer20.changed(tint20) ? 32 : 16;
                }
                GapComposer gapComposer20 = (GapComposer) composer20;
                if (gapComposer20.shouldExecute((changed20 & 147) != 146, changed20 & 1)) {
                    Components.IconBodySystem(modifier20, tint20, gapComposer20, changed20 & 126, 0);
                } else {
                    gapComposer20.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Id 20, IconBodySystem.
            case 20:
                Modifier modifier21 = (Modifier) modifierArg;
                long tint21 = HealthColorsKt.colorValue(tintArg);
                Composer composer21 = (Composer) composerArg;
                int callerFlags21 = ((Number) changedArg).intValue();
                modifier21.getClass();
                int changed21 = callerFlags21;
                if ((callerFlags21 & 6) == 0) {
                    changed21 |= composer21.changed(modifier21) ? 4 : 2;
                }
                if ((callerFlags21 & 48) == 0) {
                    changed21 |= composer21.changed(tint21) ? 32 : 16;
                }
                GapComposer gapComposer21 = (GapComposer) composer21;
                if (gapComposer21.shouldExecute((changed21 & 147) != 146, changed21 & 1)) {
                    Components.IconBodySystem(modifier21, tint21, gapComposer21, changed21 & 126, 0);
                } else {
                    gapComposer21.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Id 21, IconBodySystem.
            case 21:
                Modifier modifier22 = (Modifier) modifierArg;
                long tint22 = HealthColorsKt.colorValue(tintArg);
                Composer composer22 = (Composer) composerArg;
                int callerFlags22 = ((Number) changedArg).intValue();
                modifier22.getClass();
                int changed22 = callerFlags22;
                if ((callerFlags22 & 6) == 0) {
                    changed22 |= composer22.changed(modifier22) ? 4 : 2;
                }
                if ((callerFlags22 & 48) == 0) {
                    changed22 |= composer22.changed(tint22) ? 32 : 16;
                }
                GapComposer gapComposer22 = (GapComposer) composer22;
                if (gapComposer22.shouldExecute((changed22 & 147) != 146, changed22 & 1)) {
                    Components.IconBodySystem(modifier22, tint22, gapComposer22, changed22 & 126, 0);
                } else {
                    gapComposer22.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Id 22, IconBodySystem.
            case 22:
                Modifier modifier23 = (Modifier) modifierArg;
                long tint23 = HealthColorsKt.colorValue(tintArg);
                Composer composer23 = (Composer) composerArg;
                int callerFlags23 = ((Number) changedArg).intValue();
                modifier23.getClass();
                int changed23 = callerFlags23;
                if ((callerFlags23 & 6) == 0) {
                    changed23 |= composer23.changed(modifier23) ? 4 : 2;
                }
                if ((callerFlags23 & 48) == 0) {
                    changed23 |= composer23.changed(tint23) ? 32 : 16;
                }
                GapComposer gapComposer23 = (GapComposer) composer23;
                if (gapComposer23.shouldExecute((changed23 & 147) != 146, changed23 & 1)) {
                    Components.IconBodySystem(modifier23, tint23, gapComposer23, changed23 & 126, 0);
                } else {
                    gapComposer23.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Id 23, the last inline IconLocationOn case.
            case 23:
                Modifier modifier24 = (Modifier) modifierArg;
                long tint24 = HealthColorsKt.colorValue(tintArg);
                Composer composer24 = (Composer) composerArg;
                int callerFlags24 = ((Number) changedArg).intValue();
                modifier24.getClass();
                int changed24 = callerFlags24;
                if ((callerFlags24 & 6) == 0) {
                    changed24 |= composer24.changed(modifier24) ? 4 : 2;
                }
                if ((callerFlags24 & 48) == 0) {
                    changed24 |= composer24.changed(tint24) ? 32 : 16;
                }
                GapComposer gapComposer24 = (GapComposer) composer24;
                if (gapComposer24.shouldExecute((changed24 & 147) != 146, changed24 & 1)) {
                    Components.IconLocationOn(modifier24, tint24, gapComposer24, changed24 & 126);
                } else {
                    gapComposer24.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Id 24, IconBedtime, drawn inline, unlike id 27.
            case 24:
                Modifier modifier25 = (Modifier) modifierArg;
                long tint25 = HealthColorsKt.colorValue(tintArg);
                Composer composer25 = (Composer) composerArg;
                int callerFlags25 = ((Number) changedArg).intValue();
                modifier25.getClass();
                int changed25 = callerFlags25;
                if ((callerFlags25 & 6) == 0) {
                    changed25 |= composer25.changed(modifier25) ? 4 : 2;
                }
                if ((callerFlags25 & 48) == 0) {
                    changed25 |= composer25.changed(tint25) ? 32 : 16;
                }
                GapComposer gapComposer25 = (GapComposer) composer25;
                if (gapComposer25.shouldExecute((changed25 & 147) != 146, changed25 & 1)) {
                    Components.IconBedtime(modifier25, tint25, gapComposer25, changed25 & 126);
                } else {
                    gapComposer25.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Id 25, the last inline case, drawing IconFavorite.
            case 25:
                Modifier modifier26 = (Modifier) modifierArg;
                long tint26 = HealthColorsKt.colorValue(tintArg);
                Composer composer26 = (Composer) composerArg;
                int callerFlags26 = ((Number) changedArg).intValue();
                modifier26.getClass();
                int changed26 = callerFlags26;
                if ((callerFlags26 & 6) == 0) {
                    changed26 |= composer26.changed(modifier26) ? 4 : 2;
                }
                if ((callerFlags26 & 48) == 0) {
                    changed26 |= composer26.changed(tint26) ? 32 : 16;
                }
                GapComposer gapComposer26 = (GapComposer) composer26;
                if (gapComposer26.shouldExecute((changed26 & 147) != 146, changed26 & 1)) {
                    // Example: caller word 144 (bit 7 and an unchanged tint) with the modifier the
                    // same gives 144|2 = 146, so the first argument is false and the skip path may
                    // be taken.
                    Components.IconFavorite(modifier26, tint26, gapComposer26, changed26 & 126, 0);
                } else {
                    gapComposer26.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 26:
                // Ids 26 to 28 delegate to the private helpers. The arguments are passed through
                // in the same order, so the casts and null checks happen there.
                return invokeTodayOxygenSaturation(modifierArg, tintArg, composerArg, changedArg);
            // Id 27 delegates to the helper that draws IconBedtime.
            case 27:
                return invokeTodaySleep(modifierArg, tintArg, composerArg, changedArg);
            // Id 28 delegates to the second IconFavorite helper.
            case 28:
                return invokeTodayRestingHeartRate(modifierArg, tintArg, composerArg, changedArg);
            // Reached by id 29 and by any id the constructor was given outside 0 to 28. It always
            // draws IconDirectionsWalk.
            default:
                // The casts come first here as in every case, so wrong argument types fail the
                // same way whatever the id.
                Modifier modifier27 = (Modifier) modifierArg;
                long tint27 = HealthColorsKt.colorValue(tintArg);
                Composer composer27 = (Composer) composerArg;
                int callerFlags27 = ((Number) changedArg).intValue();
                // Null modifier check for the default branch, done before any composer call, as in
                // every other branch.
                modifier27.getClass();
                int changed27 = callerFlags27;
                // A caller word of 146 fills both slots, so neither composer.changed call is made
                // in this branch and the skip test sees exactly 146.
                if ((callerFlags27 & 6) == 0) {
                    changed27 |= composer27.changed(modifier27) ? 4 : 2;
                }
                if ((callerFlags27 & 48) == 0) {
                    changed27 |= composer27.changed(tint27) ? 32 : 16;
                }
                GapComposer gapComposer27 = (GapComposer) composer27;
                // Example: caller word 0 with both values the same gives 2|16 = 18. Since 18 & 147
                // = 18, the body runs, because without bit 7 from the caller a skip is impossible.
                if (gapComposer27.shouldExecute((changed27 & 147) != 146, changed27 & 1)) {
                    Components.IconDirectionsWalk(modifier27, tint27, gapComposer27, changed27 & 126, 0);
                } else {
                    gapComposer27.skipToGroupEnd();
                }
                // Every case returns, so the switch needs no statement after it.
                return Unit.INSTANCE;
        }
    }
}
