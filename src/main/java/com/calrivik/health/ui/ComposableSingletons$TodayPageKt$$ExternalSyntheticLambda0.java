package com.calrivik.health.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.GapComposer;
import androidx.compose.ui.res.StringResources_androidKt;

import com.calrivik.health.R;
import com.calrivik.library.ui.Components;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

// Shared composable lambdas; $r8$classId selects which body runs.
public final class ComposableSingletons$TodayPageKt$$ExternalSyntheticLambda0 implements Function2 {
    /**
     * Set once at construction. Values 0 to 28 have their own branch, and any other value uses the
     * default branch.
     */
    public final byte $r8$classId;

    /**
     * The id cannot change afterwards, so every invoke on one instance runs the same branch.
     */
    public ComposableSingletons$TodayPageKt$$ExternalSyntheticLambda0(byte b) {
        $r8$classId = b;
    }

    /**
     * obj must be a GapComposer and obj2 a Number holding the change flags. Any other composer
     * type fails with ClassCastException at the cast. Always returns Unit.
     */
    public final Object invoke(Object obj, Object obj2) {
        switch ($r8$classId) {
            case 0:
                Composer composer = (Composer) obj;
                int changed = ((Number) obj2).intValue();
                GapComposer gapComposer = (GapComposer) composer;
                // The body runs unless the two low flag bits equal 2. Example: changed = 2 gives 2
                // & 3 = 2, so the second argument is false and the composer may skip. changed = 0
                // or 3 gives true. Bit 0 is passed on separately as the first argument.
                if (gapComposer.shouldExecute((changed & 3) != 2, changed & 1)) {
                } else {
                    // Skipping keeps what this group emitted last time instead of emitting it
                    // again.
                    gapComposer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) obj;
                int changed2 = ((Number) obj2).intValue();
                GapComposer gapComposer2 = (GapComposer) composer2;
                if (gapComposer2.shouldExecute((changed2 & 3) != 2, changed2 & 1)) {
                    // The label is looked up through the composer on every executed pass, not
                    // stored in this object.
                    Components.Text(StringResources_androidKt.stringResource(R.string.search_ingredient, gapComposer2, 0), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, gapComposer2, 0, 0, 131070);
                } else {
                    gapComposer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 2:
                Composer composer3 = (Composer) obj;
                int changed3 = ((Number) obj2).intValue();
                GapComposer gapComposer3 = (GapComposer) composer3;
                if (gapComposer3.shouldExecute((changed3 & 3) != 2, changed3 & 1)) {
                    Components.IconAdd(null, 0L, gapComposer3, 0, 3);
                } else {
                    gapComposer3.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 3:
                Composer composer4 = (Composer) obj;
                int changed4 = ((Number) obj2).intValue();
                GapComposer gapComposer4 = (GapComposer) composer4;
                if (gapComposer4.shouldExecute((changed4 & 3) != 2, changed4 & 1)) {
                    Components.Text(StringResources_androidKt.stringResource(R.string.search, gapComposer4, 0), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, gapComposer4, 0, 0, 131070);
                } else {
                    gapComposer4.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 4:
                Composer composer5 = (Composer) obj;
                int changed5 = ((Number) obj2).intValue();
                GapComposer gapComposer5 = (GapComposer) composer5;
                if (gapComposer5.shouldExecute((changed5 & 3) != 2, changed5 & 1)) {
                    Components.IconSearch(null, 0L, gapComposer5, 0, 3);
                } else {
                    gapComposer5.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 5:
                Composer composer6 = (Composer) obj;
                int changed6 = ((Number) obj2).intValue();
                GapComposer gapComposer6 = (GapComposer) composer6;
                if (gapComposer6.shouldExecute((changed6 & 3) != 2, changed6 & 1)) {
                    Components.Text(StringResources_androidKt.stringResource(R.string.recipes, gapComposer6, 0), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, gapComposer6, 0, 0, 131070);
                } else {
                    gapComposer6.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 6:
                Composer composer7 = (Composer) obj;
                int changed7 = ((Number) obj2).intValue();
                GapComposer gapComposer7 = (GapComposer) composer7;
                if (gapComposer7.shouldExecute((changed7 & 3) != 2, changed7 & 1)) {
                    Components.Text(StringResources_androidKt.stringResource(R.string.recipe_name, gapComposer7, 0), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, gapComposer7, 0, 0, 131070);
                } else {
                    gapComposer7.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 7:
                Composer composer8 = (Composer) obj;
                int changed8 = ((Number) obj2).intValue();
                GapComposer gapComposer8 = (GapComposer) composer8;
                if (gapComposer8.shouldExecute((changed8 & 3) != 2, changed8 & 1)) {
                    Components.Text(StringResources_androidKt.stringResource(R.string.ingredients, gapComposer8, 0), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, gapComposer8, 0, 0, 131070);
                } else {
                    gapComposer8.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 8:
                Composer composer9 = (Composer) obj;
                int changed9 = ((Number) obj2).intValue();
                GapComposer gapComposer9 = (GapComposer) composer9;
                if (gapComposer9.shouldExecute((changed9 & 3) != 2, changed9 & 1)) {
                    // Ids 8, 11 and 12 each draw the same delete icon. They are separate branches,
                    // so editing one leaves the other two unchanged.
                    Components.IconDelete(null, 0L, gapComposer9, 0, 3);
                } else {
                    gapComposer9.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 9:
                Composer composer10 = (Composer) obj;
                int changed10 = ((Number) obj2).intValue();
                GapComposer gapComposer10 = (GapComposer) composer10;
                if (gapComposer10.shouldExecute((changed10 & 3) != 2, changed10 & 1)) {
                    Components.Text(StringResources_androidKt.stringResource(R.string.rename_ingredient, gapComposer10, 0), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, gapComposer10, 0, 0, 131070);
                } else {
                    gapComposer10.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 10:
                Composer composer11 = (Composer) obj;
                int changed11 = ((Number) obj2).intValue();
                GapComposer gapComposer11 = (GapComposer) composer11;
                if (gapComposer11.shouldExecute((changed11 & 3) != 2, changed11 & 1)) {
                    Components.Text(StringResources_androidKt.stringResource(R.string.custom_name, gapComposer11, 0), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, gapComposer11, 0, 0, 131070);
                } else {
                    gapComposer11.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 11:
                Composer composer12 = (Composer) obj;
                int changed12 = ((Number) obj2).intValue();
                GapComposer gapComposer12 = (GapComposer) composer12;
                if (gapComposer12.shouldExecute((changed12 & 3) != 2, changed12 & 1)) {
                    Components.IconDelete(null, 0L, gapComposer12, 0, 3);
                } else {
                    gapComposer12.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 12:
                Composer composer13 = (Composer) obj;
                int changed13 = ((Number) obj2).intValue();
                GapComposer gapComposer13 = (GapComposer) composer13;
                if (gapComposer13.shouldExecute((changed13 & 3) != 2, changed13 & 1)) {
                    Components.IconDelete(null, 0L, gapComposer13, 0, 3);
                } else {
                    gapComposer13.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 13:
                Composer composer14 = (Composer) obj;
                int changed14 = ((Number) obj2).intValue();
                GapComposer gapComposer14 = (GapComposer) composer14;
                if (gapComposer14.shouldExecute((changed14 & 3) != 2, changed14 & 1)) {
                    Components.Text(StringResources_androidKt.stringResource(R.string.quantity, gapComposer14, 0), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, gapComposer14, 0, 0, 131070);
                } else {
                    gapComposer14.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 14:
                Composer composer15 = (Composer) obj;
                int changed15 = ((Number) obj2).intValue();
                GapComposer gapComposer15 = (GapComposer) composer15;
                if (gapComposer15.shouldExecute((changed15 & 3) != 2, changed15 & 1)) {
                    Components.Text(StringResources_androidKt.stringResource(R.string.unit, gapComposer15, 0), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, gapComposer15, 0, 0, 131070);
                } else {
                    gapComposer15.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 15:
                Composer composer16 = (Composer) obj;
                int changed16 = ((Number) obj2).intValue();
                GapComposer gapComposer16 = (GapComposer) composer16;
                if (gapComposer16.shouldExecute((changed16 & 3) != 2, changed16 & 1)) {
                    Components.IconBack(null, 0L, gapComposer16, 0, 3);
                } else {
                    gapComposer16.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 16:
                Composer composer17 = (Composer) obj;
                int changed17 = ((Number) obj2).intValue();
                GapComposer gapComposer17 = (GapComposer) composer17;
                if (gapComposer17.shouldExecute((changed17 & 3) != 2, changed17 & 1)) {
                    Components.IconArrowForward(null, 0L, gapComposer17, 0, 3);
                } else {
                    gapComposer17.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 17:
                Composer composer18 = (Composer) obj;
                int changed18 = ((Number) obj2).intValue();
                GapComposer gapComposer18 = (GapComposer) composer18;
                if (gapComposer18.shouldExecute((changed18 & 3) != 2, changed18 & 1)) {
                } else {
                    gapComposer18.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 18:
                Composer composer19 = (Composer) obj;
                int changed19 = ((Number) obj2).intValue();
                GapComposer gapComposer19 = (GapComposer) composer19;
                if (gapComposer19.shouldExecute((changed19 & 3) != 2, changed19 & 1)) {
                } else {
                    gapComposer19.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 19:
                Composer composer20 = (Composer) obj;
                int changed20 = ((Number) obj2).intValue();
                GapComposer gapComposer20 = (GapComposer) composer20;
                if (gapComposer20.shouldExecute((changed20 & 3) != 2, changed20 & 1)) {
                } else {
                    gapComposer20.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 20:
                Composer composer21 = (Composer) obj;
                int changed21 = ((Number) obj2).intValue();
                GapComposer gapComposer21 = (GapComposer) composer21;
                if (gapComposer21.shouldExecute((changed21 & 3) != 2, changed21 & 1)) {
                } else {
                    gapComposer21.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 21:
                Composer composer22 = (Composer) obj;
                int changed22 = ((Number) obj2).intValue();
                GapComposer gapComposer22 = (GapComposer) composer22;
                if (gapComposer22.shouldExecute((changed22 & 3) != 2, changed22 & 1)) {
                } else {
                    gapComposer22.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 22:
                Composer composer23 = (Composer) obj;
                int changed23 = ((Number) obj2).intValue();
                GapComposer gapComposer23 = (GapComposer) composer23;
                if (gapComposer23.shouldExecute((changed23 & 3) != 2, changed23 & 1)) {
                    Components.IconClose(null, 0L, gapComposer23, 0, 3);
                } else {
                    gapComposer23.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 23:
                Composer composer24 = (Composer) obj;
                int changed24 = ((Number) obj2).intValue();
                GapComposer gapComposer24 = (GapComposer) composer24;
                if (gapComposer24.shouldExecute((changed24 & 3) != 2, changed24 & 1)) {
                } else {
                    gapComposer24.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 24:
                Composer composer25 = (Composer) obj;
                int changed25 = ((Number) obj2).intValue();
                GapComposer gapComposer25 = (GapComposer) composer25;
                if (gapComposer25.shouldExecute((changed25 & 3) != 2, changed25 & 1)) {
                } else {
                    gapComposer25.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 25:
                Composer composer26 = (Composer) obj;
                int changed26 = ((Number) obj2).intValue();
                GapComposer gapComposer26 = (GapComposer) composer26;
                if (gapComposer26.shouldExecute((changed26 & 3) != 2, changed26 & 1)) {
                } else {
                    gapComposer26.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 26:
                Composer composer27 = (Composer) obj;
                int changed27 = ((Number) obj2).intValue();
                GapComposer gapComposer27 = (GapComposer) composer27;
                if (gapComposer27.shouldExecute((changed27 & 3) != 2, changed27 & 1)) {
                } else {
                    gapComposer27.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 27:
                Composer composer28 = (Composer) obj;
                int changed28 = ((Number) obj2).intValue();
                GapComposer gapComposer28 = (GapComposer) composer28;
                if (gapComposer28.shouldExecute((changed28 & 3) != 2, changed28 & 1)) {
                } else {
                    gapComposer28.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 28:
                Composer composer29 = (Composer) obj;
                int changed29 = ((Number) obj2).intValue();
                GapComposer gapComposer29 = (GapComposer) composer29;
                if (gapComposer29.shouldExecute((changed29 & 3) != 2, changed29 & 1)) {
                    Components.IconBackup(null, 0L, gapComposer29, 0, 3);
                } else {
                    gapComposer29.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Also reached by any byte outside 0 to 28, such as 29 or -1, which then draws the
            // restore icon.
            default:
                Composer composer30 = (Composer) obj;
                int changed30 = ((Number) obj2).intValue();
                GapComposer gapComposer30 = (GapComposer) composer30;
                if (gapComposer30.shouldExecute((changed30 & 3) != 2, changed30 & 1)) {
                    Components.IconRestore(null, 0L, gapComposer30, 0, 3);
                } else {
                    gapComposer30.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
