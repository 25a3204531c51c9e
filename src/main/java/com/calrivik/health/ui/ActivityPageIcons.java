package com.calrivik.health.ui;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

/**
 * Shared composable lambdas kept as static finals, so each is created once when the class loads
 * and every caller reuses the same instance instead of allocating a new one on each recomposition.
 */
public abstract class ActivityPageIcons {

    /**
     * The first argument is the group key, the same number as in the field name. Changing it makes
     * the runtime treat the content as new, which drops its remembered state. The value false
     * leaves the lambda untracked, because a final field's block is never replaced.
     */
    public static final ComposableLambdaImpl steps = new ComposableLambdaImpl(1894283765, false, MetricIconContent.ACTIVITY_STEPS);
    public static final ComposableLambdaImpl activeCalories = new ComposableLambdaImpl(1782240926, false, MetricIconContent.ACTIVITY_ACTIVE_CALORIES);
    public static final ComposableLambdaImpl distance = new ComposableLambdaImpl(449441725, false, MetricIconContent.ACTIVITY_DISTANCE);
    public static final ComposableLambdaImpl floors = new ComposableLambdaImpl(-883357476, false, MetricIconContent.ACTIVITY_FLOORS);
    public static final ComposableLambdaImpl elevation = new ComposableLambdaImpl(2078810619, false, MetricIconContent.ACTIVITY_ELEVATION);
    public static final ComposableLambdaImpl wheelchairPushes = new ComposableLambdaImpl(746011418, false, MetricIconContent.ACTIVITY_WHEELCHAIR_PUSHES);
    public static final ComposableLambdaImpl exercise = new ComposableLambdaImpl(-586787783, false, MetricIconContent.ACTIVITY_EXERCISE);
    public static final ComposableLambdaImpl weekSteps = new ComposableLambdaImpl(370691102, false, MetricIconContent.ACTIVITY_WEEK_STEPS);
    public static final ComposableLambdaImpl weekActiveCalories = new ComposableLambdaImpl(71705223, false, MetricIconContent.ACTIVITY_WEEK_ACTIVE_CALORIES);
    public static final ComposableLambdaImpl weekDistance = new ComposableLambdaImpl(-848072730, false, MetricIconContent.ACTIVITY_WEEK_DISTANCE);
}
