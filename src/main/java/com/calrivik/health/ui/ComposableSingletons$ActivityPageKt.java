package com.calrivik.health.ui;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

/**
 * Shared composable lambdas kept as static finals, so each is created once when the class loads
 * and every caller reuses the same instance instead of allocating a new one on each recomposition.
 */
public abstract class ComposableSingletons$ActivityPageKt {

    /**
     * The first argument is the group key, the same number as in the field name. Changing it makes
     * the runtime treat the content as new, which drops its remembered state. The value false
     * leaves the lambda untracked, because a final field's block is never replaced.
     */
    public static final ComposableLambdaImpl lambda$1894283765 = new ComposableLambdaImpl(1894283765, false, ComposableSingletons$BodyPageKt$lambda$52265080$1.INSTANCE$5);
    public static final ComposableLambdaImpl lambda$1782240926 = new ComposableLambdaImpl(1782240926, false, ComposableSingletons$BodyPageKt$lambda$52265080$1.INSTANCE$4);
    public static final ComposableLambdaImpl lambda$449441725 = new ComposableLambdaImpl(449441725, false, ComposableSingletons$BodyPageKt$lambda$52265080$1.INSTANCE$8);
    public static final ComposableLambdaImpl _lambda$_883357476 = new ComposableLambdaImpl(-883357476, false, ComposableSingletons$BodyPageKt$lambda$52265080$1.INSTANCE$3);
    public static final ComposableLambdaImpl lambda$2078810619 = new ComposableLambdaImpl(2078810619, false, ComposableSingletons$BodyPageKt$lambda$52265080$1.INSTANCE$6);
    public static final ComposableLambdaImpl lambda$746011418 = new ComposableLambdaImpl(746011418, false, ComposableSingletons$BodyPageKt$lambda$52265080$1.INSTANCE$10);
    public static final ComposableLambdaImpl _lambda$_586787783 = new ComposableLambdaImpl(-586787783, false, ComposableSingletons$BodyPageKt$lambda$52265080$1.INSTANCE$1);
    public static final ComposableLambdaImpl lambda$370691102 = new ComposableLambdaImpl(370691102, false, ComposableSingletons$BodyPageKt$lambda$52265080$1.INSTANCE$7);
    public static final ComposableLambdaImpl lambda$71705223 = new ComposableLambdaImpl(71705223, false, ComposableSingletons$BodyPageKt$lambda$52265080$1.INSTANCE$9);
    public static final ComposableLambdaImpl _lambda$_848072730 = new ComposableLambdaImpl(-848072730, false, ComposableSingletons$BodyPageKt$lambda$52265080$1.INSTANCE$2);
}
