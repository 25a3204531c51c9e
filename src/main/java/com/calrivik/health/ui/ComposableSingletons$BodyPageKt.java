package com.calrivik.health.ui;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

/**
 * Follows the same pattern: one instance per key, created at class initialization and never
 * replaced.
 */
public abstract class ComposableSingletons$BodyPageKt {

    public static final ComposableLambdaImpl lambda$1236800176 = new ComposableLambdaImpl(1236800176, false, ComposableSingletons$BodyPageKt$lambda$52265080$1.INSTANCE$21);
    public static final ComposableLambdaImpl lambda$395148889 = new ComposableLambdaImpl(395148889, false, ComposableSingletons$BodyPageKt$lambda$52265080$1.INSTANCE$22);
    /**
     * Uses the plain INSTANCE, while the numbered INSTANCE variants of the same class back the
     * other fields here and in the other holder classes.
     */
    public static final ComposableLambdaImpl lambda$52265080 = new ComposableLambdaImpl(52265080, false, ComposableSingletons$BodyPageKt$lambda$52265080$1.INSTANCE);
    public static final ComposableLambdaImpl _lambda$_290618729 = new ComposableLambdaImpl(-290618729, false, ComposableSingletons$BodyPageKt$lambda$52265080$1.INSTANCE$18);
    public static final ComposableLambdaImpl _lambda$_633502538 = new ComposableLambdaImpl(-633502538, false, ComposableSingletons$BodyPageKt$lambda$52265080$1.INSTANCE$19);
    public static final ComposableLambdaImpl _lambda$_976386347 = new ComposableLambdaImpl(-976386347, false, ComposableSingletons$BodyPageKt$lambda$52265080$1.INSTANCE$20);
}
