package com.calrivik.library.ui;

import androidx.compose.foundation.layout.Arrangement$Vertical;
import androidx.compose.foundation.layout.FillElement;
import androidx.compose.foundation.layout.OffsetKt;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.PaddingValuesImpl;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.GapComposer;
import androidx.compose.runtime.OpaqueKey;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.Modifier$Companion;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.unit.LayoutDirection;
import androidx.work.impl.WorkManagerImplExtKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/**
 * Body of the list scaffold: given the scaffold's inner padding, it lays out a LazyColumn filling
 * the whole size, inset by that padding plus the extra horizontal spacing.
 */
public final class LazyListScaffoldLambda1 implements Function3 {
    public final LazyListState state;
    public final float spacing;
    public final Arrangement$Vertical verticalArrangement;
    public final Function1 content;

    public LazyListScaffoldLambda1(LazyListState lazyListState, float f, Arrangement$Vertical verticalArrangement, Function1 function1) {
        this.state = lazyListState;
        this.spacing = f;
        this.verticalArrangement = verticalArrangement;
        this.content = function1;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        PaddingValues paddingValues = (PaddingValues) obj;
        Composer composer = (Composer) obj2;
        int intValue = (Integer) obj3;
        paddingValues.getClass();
        // Bits 1-2 of the flags carry the padding's change state; when the caller left them unset,
        // ask the composer and record 4 for changed or 2 for unchanged.
        if ((intValue & 6) == 0) {
            intValue |= ((GapComposer) composer).changed(paddingValues) ? 4 : 2;
        }
        // Under mask 19, the value 18 means the padding is unchanged and no forced recompose is
        // set, so the body may be skipped.
        boolean changed = (intValue & 19) != 18;
        GapComposer gapComposer = (GapComposer) composer;
        // When the composer skips, the group still has to be closed with skipToGroupEnd so the
        // slot table stays in step.
        if (gapComposer.shouldExecute(intValue & 1, changed)) {
            OpaqueKey invocation = ComposerKt.invocation;
            // Start and end swap under right-to-left layout, so the padding is resolved against
            // the current direction.
            LayoutDirection layoutDirection = (LayoutDirection) gapComposer.consume(CompositionLocalsKt.LocalLayoutDirection);
            Modifier$Companion companion = Modifier.Companion_2;
            FillElement fillElement = SizeKt.FillWholeMaxSize;
            companion.then(fillElement);
            // Scaffold insets with the extra spacing added on both horizontal sides
            float fCalculateStartPadding = OffsetKt.calculateStartPadding(paddingValues, layoutDirection);
            // The spacing is added to both start and end. For example, 16 start, 16 end and a
            // spacing of 8 give 24 on each side, while top and bottom stay as the scaffold gives
            // them.
            float f = this.spacing;
            float fCalculateEndPadding = OffsetKt.calculateEndPadding(paddingValues, layoutDirection) + f;
            PaddingValuesImpl contentPadding = new PaddingValuesImpl(fCalculateStartPadding + f, paddingValues.calculateTopPadding_D9Ej5fM(), fCalculateEndPadding, paddingValues.calculateBottomPadding_D9Ej5fM());
            WorkManagerImplExtKt.LazyColumn(6, 488, null, null, this.verticalArrangement, contentPadding, this.state, gapComposer, null, fillElement, this.content, false);
        } else {
            gapComposer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
