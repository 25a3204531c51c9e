package com.calrivik.health.ui;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.GapComposer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;

import com.calrivik.health.util.HealthViewModel;
import com.calrivik.library.ui.Components;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * One Function2 class serving three Compose content lambdas; $r8$classId picks which body invoke
 * runs, and each constructor fills only the fields its body reads.
 */
public final /* synthetic */ class BodyLoggingDialogKt$$ExternalSyntheticLambda0 implements Function2 {
    public final /* synthetic */ byte $r8$classId;
    public final /* synthetic */ Object f$0;
    public final /* synthetic */ Function f$3;
    public final /* synthetic */ Object f$1;
    public final /* synthetic */ boolean f$4;
    public final /* synthetic */ Object f$2;

    public /* synthetic */ BodyLoggingDialogKt$$ExternalSyntheticLambda0(Double d, HealthMetricConfig healthMetricConfig, HealthViewModel healthViewModel, Function0 function0, boolean z) {
        this.$r8$classId = 0;
        this.f$0 = d;
        this.f$1 = healthMetricConfig;
        this.f$2 = healthViewModel;
        this.f$3 = function0;
        this.f$4 = z;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        boolean zShouldExecute;
        byte b = this.$r8$classId;
        Unit unit = Unit.INSTANCE;
        Object obj3 = this.f$2;
        Object obj4 = this.f$1;
        Function function = this.f$3;
        Object obj5 = this.f$0;
        switch (b) {
            case 0:
                Composer composer = (Composer) obj;
                int iIntValue = ((Integer) obj2).intValue();
                // Low two bits of the changed flags equal to 2 means no parameter changed, so the
                // body may be skipped when the composer allows it.
                zShouldExecute = (iIntValue & 3) != 2;
                int i = iIntValue & 1;
                GapComposer composerImpl = (GapComposer) composer;
                if (composerImpl.shouldExecute(zShouldExecute, i)) {
                    // Changes are tracked by the enum's ordinal, so the click handler is rebuilt
                    // only when the value, metric, view model instance or callback differs.
                    boolean z = composerImpl.changed((Double) obj5) | composerImpl.changed(((HealthMetricConfig) obj4).ordinal());
                    HealthMetricConfig healthMetricConfig = (HealthMetricConfig) obj4;
                    HealthViewModel healthViewModel = (HealthViewModel) obj3;
                    boolean zChangedInstance = z | composerImpl.changedInstance(healthViewModel) | composerImpl.changed(function);
                    Object objRememberedValue = composerImpl.rememberedValue();
                    // Empty marks the first composition, when nothing has been remembered yet and
                    // the handler must be created.
                    if (zChangedInstance || objRememberedValue == Composer.Companion.getEmpty()) {
                        objRememberedValue = new LogClickLambda((Double) obj5, healthMetricConfig, healthViewModel, (Function0) function, (byte) 2);
                        composerImpl.updateRememberedValue(objRememberedValue);
                    }
                    // The flag 100663296 and mask 250 follow the Compose call convention; f$4 is
                    // passed third to Button.
                    Components.Button((Function0) objRememberedValue, null, this.f$4, null, null, null, null, TodayPageKt._lambda$_1454856773, composerImpl, 100663296, 250);
                } else {
                    // Skipping keeps the previously emitted button when neither inputs nor the
                    // composer demand re-execution.
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            case 1:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                // This body always recomposes its callee; updateChangedFlags converts the fixed
                // flag 24625 for the nested call.
                Components.ToggleFloatingActionButton(this.f$4, (Function1) obj5, (Modifier) obj4, (Function1) obj3, (Function3) function, composer2, RecomposeScopeImplKt.updateChangedFlags(24625), 0);
                return unit;
            default:
                Composer composer3 = (Composer) obj;
                ((Integer) obj2).intValue();
                // Argument order differs from field order: f$0 is the label lambda and f$3 the
                // click callback here.
                Components.DropdownMenuItem((Function2) obj5, (Function0) function, (Modifier) obj4, this.f$4, (PaddingValues) obj3, composer3, RecomposeScopeImplKt.updateChangedFlags(7), 0);
                return unit;
        }
    }

    /**
     * The trailing int is taken only to match the caller and is never stored.
     */
    public /* synthetic */ BodyLoggingDialogKt$$ExternalSyntheticLambda0(boolean z, Function1 function1, Modifier modifier, Function1 function12, ComposableLambdaImpl composableLambdaImpl, int i) {
        this.$r8$classId = 1;
        this.f$4 = z;
        this.f$0 = function1;
        this.f$1 = modifier;
        this.f$2 = function12;
        this.f$3 = composableLambdaImpl;
    }

    public /* synthetic */ BodyLoggingDialogKt$$ExternalSyntheticLambda0(ComposableLambdaImpl composableLambdaImpl, Function0 function0, Modifier modifier, boolean z, PaddingValues paddingValues, int i) {
        this.$r8$classId = 2;
        this.f$0 = composableLambdaImpl;
        this.f$3 = function0;
        this.f$1 = modifier;
        this.f$4 = z;
        this.f$2 = paddingValues;
    }
}
