package com.calrivik.health.ui;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

/**
 * Fields whose key is negative carry a leading underscore, because a field name cannot hold a
 * minus sign.
 */
public abstract class ComposableSingletons$BarChartDetailsKt {

    public static final ComposableLambdaImpl _lambda$_1569140076 = new ComposableLambdaImpl(-1569140076, false, ComposableSingletons$BodyPageKt$lambda$52265080$1.INSTANCE$12);
    public static final ComposableLambdaImpl lambda$205867595 = new ComposableLambdaImpl(205867595, false, ComposableSingletons$BodyPageKt$lambda$52265080$1.INSTANCE$16);
    public static final ComposableLambdaImpl _lambda$_617813876 = new ComposableLambdaImpl(-617813876, false, ComposableSingletons$BodyPageKt$lambda$52265080$1.INSTANCE$13);
    public static final ComposableLambdaImpl _lambda$_1441495347 = new ComposableLambdaImpl(-1441495347, false, ComposableSingletons$BodyPageKt$lambda$52265080$1.INSTANCE$11);
    public static final ComposableLambdaImpl lambda$2029790478 = new ComposableLambdaImpl(2029790478, false, ComposableSingletons$BodyPageKt$lambda$52265080$1.INSTANCE$15);
    public static final ComposableLambdaImpl lambda$1206109007 = new ComposableLambdaImpl(1206109007, false, ComposableSingletons$BodyPageKt$lambda$52265080$1.INSTANCE$14);
    public static final ComposableLambdaImpl lambda$382427536 = new ComposableLambdaImpl(382427536, false, ComposableSingletons$BodyPageKt$lambda$52265080$1.INSTANCE$17);
}
