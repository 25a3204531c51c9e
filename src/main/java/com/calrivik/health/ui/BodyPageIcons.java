package com.calrivik.health.ui;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

/**
 * Follows the same pattern: one instance per key, created at class initialization and never
 * replaced.
 */
public abstract class BodyPageIcons {

    public static final ComposableLambdaImpl boneMass = new ComposableLambdaImpl(1236800176, false, MetricIconContent.BODY_BONE_MASS);
    public static final ComposableLambdaImpl bodyWaterMass = new ComposableLambdaImpl(395148889, false, MetricIconContent.BODY_WATER_MASS);
    /**
     * Uses MetricIconContent with id 0, while its other instances back the other fields here and
     * in the other icon holder classes.
     */
    public static final ComposableLambdaImpl weight = new ComposableLambdaImpl(52265080, false, MetricIconContent.BODY_WEIGHT);
    public static final ComposableLambdaImpl height = new ComposableLambdaImpl(-290618729, false, MetricIconContent.BODY_HEIGHT);
    public static final ComposableLambdaImpl bodyFat = new ComposableLambdaImpl(-633502538, false, MetricIconContent.BODY_FAT);
    public static final ComposableLambdaImpl leanBodyMass = new ComposableLambdaImpl(-976386347, false, MetricIconContent.BODY_LEAN_MASS);
}
