/*
 * Maps a byte id to one fixed piece of composable content, so one class can serve as many small
 * two-argument composable lambdas: text labels read from string resources, icons from Components,
 * or an empty body. Each invoke unboxes the change flags, casts the composer, asks the composer
 * whether the body must run, and then either emits that id's content or calls skipToGroupEnd. The
 * result of a call depends only on the id and the flags, since the instance holds no other state.
 * Ids 0, 17 to 21 and 23 to 27 emit nothing even when their body runs.
 */
package com.calrivik.health.ui;

import androidx.compose.runtime.GapComposer;
import androidx.compose.ui.res.StringResources_androidKt;

import com.calrivik.health.R;
import com.calrivik.library.ui.Components;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

// Shared composable lambdas; contentId selects which body runs.
public final class LabelAndIconContent implements Function2 {
    /**
     * Set once at construction. Values 0 to 28 have their own branch, and any other value uses the
     * default branch.
     */
    public final byte contentId;

    /**
     * The id cannot change afterwards, so every invoke on one instance runs the same branch.
     */
    public LabelAndIconContent(byte contentId) {
        // The only bound on the id is the byte range of -128 to 127, so construction never fails.
        // An id with no case of its own is only noticed when its content draws the restore icon.
        this.contentId = contentId;
    }

    /**
     * composerArg must be a GapComposer and changedArg a Number holding the change flags. Any
     * other composer type fails with ClassCastException at the cast. Always returns Unit.
     */
    public final Object invoke(Object composerArg, Object changedArg) {
        // Every case ends in its own return, so no branch falls through into the next. A new id
        // needs its own case above default, otherwise it draws the restore icon like any other
        // unmatched value.
        switch (contentId) {
            // Id 0 only takes part in the skip protocol: a run emits nothing, so its group is
            // empty whether the composer runs or skips it.
            case 0:
                // The flags are unboxed before the composer is cast. A null changedArg fails with
                // NullPointerException and a non-Number fails with ClassCastException before the
                // composer argument is checked at all.
                int changed = ((Number) changedArg).intValue();
                // The composer must be the concrete GapComposer because shouldExecute and
                // skipToGroupEnd are called on that type directly.
                GapComposer gapComposer = (GapComposer) composerArg;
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
            // Id 1 shows the search-ingredient string. Ids 3, 5, 6, 7, 9, 10, 13 and 14 repeat
            // this exact Text call and differ only in the string resource they read.
            case 1:
                int changed2 = ((Number) changedArg).intValue();
                GapComposer gapComposer2 = (GapComposer) composerArg;
                // The same check guards every branch, so a label id and an empty id skip under the
                // same flag values. For example, changed = 6 gives 6 & 3 = 2.
                if (gapComposer2.shouldExecute((changed2 & 3) != 2, changed2 & 1)) {
                    // The label is looked up through the composer on every executed pass, not
                    // stored in this object.
                    Components.Text(StringResources_androidKt.stringResource(R.string.search_ingredient, gapComposer2, 0), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, gapComposer2, 0, 0, 131070);
                } else {
                    // On the skip path no string is read and Components.Text is not called, so the
                    // composer keeps the label from the previous pass.
                    gapComposer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Id 2 draws the add icon. Ids 4, 15, 16, 22 and 28 use the same call shape for the
            // search, back, forward, close and backup icons, and the default branch uses it for
            // restore.
            case 2:
                int changed3 = ((Number) changedArg).intValue();
                GapComposer gapComposer3 = (GapComposer) composerArg;
                if (gapComposer3.shouldExecute((changed3 & 3) != 2, changed3 & 1)) {
                    Components.IconAdd(null, 0L, gapComposer3, 0, 3);
                } else {
                    gapComposer3.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Ids 1 and 3 read different resources, search_ingredient and search, so changing one
            // string leaves the other label unchanged.
            case 3:
                int changed4 = ((Number) changedArg).intValue();
                GapComposer gapComposer4 = (GapComposer) composerArg;
                // Ids 3 and 4 give a search label and a search icon, but one instance holds one
                // id, so a caller needs two instances to show both.
                if (gapComposer4.shouldExecute((changed4 & 3) != 2, changed4 & 1)) {
                    Components.Text(StringResources_androidKt.stringResource(R.string.search, gapComposer4, 0), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, gapComposer4, 0, 0, 131070);
                } else {
                    gapComposer4.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 4:
                int changed5 = ((Number) changedArg).intValue();
                GapComposer gapComposer5 = (GapComposer) composerArg;
                if (gapComposer5.shouldExecute((changed5 & 3) != 2, changed5 & 1)) {
                    Components.IconSearch(null, 0L, gapComposer5, 0, 3);
                } else {
                    gapComposer5.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Ids 5, 6 and 7 draw the recipes, recipe name and ingredients strings in that order.
            // Swapping two ids at a call site swaps the labels with no error raised.
            case 5:
                int changed6 = ((Number) changedArg).intValue();
                GapComposer gapComposer6 = (GapComposer) composerArg;
                if (gapComposer6.shouldExecute((changed6 & 3) != 2, changed6 & 1)) {
                    Components.Text(StringResources_androidKt.stringResource(R.string.recipes, gapComposer6, 0), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, gapComposer6, 0, 0, 131070);
                } else {
                    gapComposer6.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 6:
                int changed7 = ((Number) changedArg).intValue();
                GapComposer gapComposer7 = (GapComposer) composerArg;
                if (gapComposer7.shouldExecute((changed7 & 3) != 2, changed7 & 1)) {
                    Components.Text(StringResources_androidKt.stringResource(R.string.recipe_name, gapComposer7, 0), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, gapComposer7, 0, 0, 131070);
                } else {
                    gapComposer7.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 7:
                int changed8 = ((Number) changedArg).intValue();
                GapComposer gapComposer8 = (GapComposer) composerArg;
                if (gapComposer8.shouldExecute((changed8 & 3) != 2, changed8 & 1)) {
                    Components.Text(StringResources_androidKt.stringResource(R.string.ingredients, gapComposer8, 0), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, gapComposer8, 0, 0, 131070);
                } else {
                    gapComposer8.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 8:
                int changed9 = ((Number) changedArg).intValue();
                GapComposer gapComposer9 = (GapComposer) composerArg;
                if (gapComposer9.shouldExecute((changed9 & 3) != 2, changed9 & 1)) {
                    // Ids 8, 11 and 12 each draw the same delete icon. They are separate branches,
                    // so editing one leaves the other two unchanged.
                    Components.IconDelete(null, 0L, gapComposer9, 0, 3);
                } else {
                    gapComposer9.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Ids 9 and 10 draw the rename-ingredient and custom-name strings with the same fixed
            // arguments as every other label, so any difference in look has to come from the
            // layout around this content.
            case 9:
                int changed10 = ((Number) changedArg).intValue();
                GapComposer gapComposer10 = (GapComposer) composerArg;
                if (gapComposer10.shouldExecute((changed10 & 3) != 2, changed10 & 1)) {
                    Components.Text(StringResources_androidKt.stringResource(R.string.rename_ingredient, gapComposer10, 0), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, gapComposer10, 0, 0, 131070);
                } else {
                    gapComposer10.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 10:
                int changed11 = ((Number) changedArg).intValue();
                GapComposer gapComposer11 = (GapComposer) composerArg;
                if (gapComposer11.shouldExecute((changed11 & 3) != 2, changed11 & 1)) {
                    Components.Text(StringResources_androidKt.stringResource(R.string.custom_name, gapComposer11, 0), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, gapComposer11, 0, 0, 131070);
                } else {
                    gapComposer11.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 11:
                int changed12 = ((Number) changedArg).intValue();
                GapComposer gapComposer12 = (GapComposer) composerArg;
                if (gapComposer12.shouldExecute((changed12 & 3) != 2, changed12 & 1)) {
                    Components.IconDelete(null, 0L, gapComposer12, 0, 3);
                } else {
                    gapComposer12.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 12:
                int changed13 = ((Number) changedArg).intValue();
                GapComposer gapComposer13 = (GapComposer) composerArg;
                if (gapComposer13.shouldExecute((changed13 & 3) != 2, changed13 & 1)) {
                    Components.IconDelete(null, 0L, gapComposer13, 0, 3);
                } else {
                    gapComposer13.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Id 13 draws the quantity string and id 14 the unit string; nothing links the two ids
            // beyond being adjacent.
            case 13:
                int changed14 = ((Number) changedArg).intValue();
                GapComposer gapComposer14 = (GapComposer) composerArg;
                if (gapComposer14.shouldExecute((changed14 & 3) != 2, changed14 & 1)) {
                    Components.Text(StringResources_androidKt.stringResource(R.string.quantity, gapComposer14, 0), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, gapComposer14, 0, 0, 131070);
                } else {
                    gapComposer14.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 14:
                int changed15 = ((Number) changedArg).intValue();
                GapComposer gapComposer15 = (GapComposer) composerArg;
                if (gapComposer15.shouldExecute((changed15 & 3) != 2, changed15 & 1)) {
                    Components.Text(StringResources_androidKt.stringResource(R.string.unit, gapComposer15, 0), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, gapComposer15, 0, 0, 131070);
                } else {
                    gapComposer15.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Ids 15 and 16 draw the back and forward arrows only. No click handler is attached
            // here, so any action belongs to the composable that hosts this content.
            case 15:
                int changed16 = ((Number) changedArg).intValue();
                GapComposer gapComposer16 = (GapComposer) composerArg;
                if (gapComposer16.shouldExecute((changed16 & 3) != 2, changed16 & 1)) {
                    Components.IconBack(null, 0L, gapComposer16, 0, 3);
                } else {
                    gapComposer16.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 16:
                int changed17 = ((Number) changedArg).intValue();
                GapComposer gapComposer17 = (GapComposer) composerArg;
                if (gapComposer17.shouldExecute((changed17 & 3) != 2, changed17 & 1)) {
                    Components.IconArrowForward(null, 0L, gapComposer17, 0, 3);
                } else {
                    gapComposer17.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Ids 17 to 21 have the same body as id 0: a run emits nothing and a skip calls
            // skipToGroupEnd, so any of these ids yields an empty slot.
            case 17:
                int changed18 = ((Number) changedArg).intValue();
                GapComposer gapComposer18 = (GapComposer) composerArg;
                if (gapComposer18.shouldExecute((changed18 & 3) != 2, changed18 & 1)) {
                } else {
                    gapComposer18.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 18:
                int changed19 = ((Number) changedArg).intValue();
                GapComposer gapComposer19 = (GapComposer) composerArg;
                if (gapComposer19.shouldExecute((changed19 & 3) != 2, changed19 & 1)) {
                } else {
                    gapComposer19.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 19:
                int changed20 = ((Number) changedArg).intValue();
                GapComposer gapComposer20 = (GapComposer) composerArg;
                if (gapComposer20.shouldExecute((changed20 & 3) != 2, changed20 & 1)) {
                } else {
                    gapComposer20.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 20:
                int changed21 = ((Number) changedArg).intValue();
                GapComposer gapComposer21 = (GapComposer) composerArg;
                if (gapComposer21.shouldExecute((changed21 & 3) != 2, changed21 & 1)) {
                } else {
                    gapComposer21.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 21:
                int changed22 = ((Number) changedArg).intValue();
                GapComposer gapComposer22 = (GapComposer) composerArg;
                if (gapComposer22.shouldExecute((changed22 & 3) != 2, changed22 & 1)) {
                } else {
                    gapComposer22.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Id 22 is the only id that draws the close icon.
            case 22:
                int changed23 = ((Number) changedArg).intValue();
                GapComposer gapComposer23 = (GapComposer) composerArg;
                if (gapComposer23.shouldExecute((changed23 & 3) != 2, changed23 & 1)) {
                    Components.IconClose(null, 0L, gapComposer23, 0, 3);
                } else {
                    gapComposer23.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Ids 23 to 27 also emit nothing when run, matching ids 0 and 17 to 21.
            case 23:
                int changed24 = ((Number) changedArg).intValue();
                GapComposer gapComposer24 = (GapComposer) composerArg;
                if (gapComposer24.shouldExecute((changed24 & 3) != 2, changed24 & 1)) {
                } else {
                    gapComposer24.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 24:
                int changed25 = ((Number) changedArg).intValue();
                GapComposer gapComposer25 = (GapComposer) composerArg;
                if (gapComposer25.shouldExecute((changed25 & 3) != 2, changed25 & 1)) {
                } else {
                    gapComposer25.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 25:
                int changed26 = ((Number) changedArg).intValue();
                GapComposer gapComposer26 = (GapComposer) composerArg;
                if (gapComposer26.shouldExecute((changed26 & 3) != 2, changed26 & 1)) {
                } else {
                    gapComposer26.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 26:
                int changed27 = ((Number) changedArg).intValue();
                GapComposer gapComposer27 = (GapComposer) composerArg;
                if (gapComposer27.shouldExecute((changed27 & 3) != 2, changed27 & 1)) {
                } else {
                    gapComposer27.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 27:
                int changed28 = ((Number) changedArg).intValue();
                GapComposer gapComposer28 = (GapComposer) composerArg;
                if (gapComposer28.shouldExecute((changed28 & 3) != 2, changed28 & 1)) {
                } else {
                    gapComposer28.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Id 28 is the highest id with a case of its own and draws the backup icon.
            case 28:
                int changed29 = ((Number) changedArg).intValue();
                GapComposer gapComposer29 = (GapComposer) composerArg;
                if (gapComposer29.shouldExecute((changed29 & 3) != 2, changed29 & 1)) {
                    Components.IconBackup(null, 0L, gapComposer29, 0, 3);
                } else {
                    gapComposer29.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Also reached by any byte outside 0 to 28, such as 29 or -1, which then draws the
            // restore icon.
            default:
                // The default body runs the same flag check as the numbered cases, so an unmatched
                // id still honours a skip from the composer.
                int changed30 = ((Number) changedArg).intValue();
                GapComposer gapComposer30 = (GapComposer) composerArg;
                // Example: changed = 1 gives 1 & 3 = 1, which is not 2, so the first argument is
                // true and bit 0 is passed on as 1. The restore icon is emitted only if
                // shouldExecute returns true.
                if (gapComposer30.shouldExecute((changed30 & 3) != 2, changed30 & 1)) {
                    Components.IconRestore(null, 0L, gapComposer30, 0, 3);
                } else {
                    gapComposer30.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
