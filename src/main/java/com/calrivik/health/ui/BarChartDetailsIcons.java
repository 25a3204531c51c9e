/*
 * Holds seven ComposableLambdaImpl instances as static finals, so each is built once when the
 * class initializes and is then shared by every reader. Each one wraps its own MetricIconContent
 * constant as the lambda body and passes a fixed int key and false as the tracked flag.
 */
package com.calrivik.health.ui;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

/**
 * Fields whose key is negative carry a leading underscore, because a field name cannot hold a
 * minus sign.
 */
public abstract class BarChartDetailsIcons {

    public static final ComposableLambdaImpl walk = new ComposableLambdaImpl(-1569140076, false, MetricIconContent.BAR_CHART_WALK);
    /**
     * The fire and bedtime icons each have two fields backed by separate MetricIconContent
     * constants, so they are distinct lambdas with distinct keys.
     */
    public static final ComposableLambdaImpl fireFirst = new ComposableLambdaImpl(205867595, false, MetricIconContent.BAR_CHART_FIRE_FIRST);
    public static final ComposableLambdaImpl favorite = new ComposableLambdaImpl(-617813876, false, MetricIconContent.BAR_CHART_FAVORITE);
    public static final ComposableLambdaImpl bodySystem = new ComposableLambdaImpl(-1441495347, false, MetricIconContent.BAR_CHART_BODY_SYSTEM);
    public static final ComposableLambdaImpl bedtimeSecond = new ComposableLambdaImpl(2029790478, false, MetricIconContent.BAR_CHART_BEDTIME_SECOND);
    public static final ComposableLambdaImpl bedtimeFirst = new ComposableLambdaImpl(1206109007, false, MetricIconContent.BAR_CHART_BEDTIME_FIRST);
    public static final ComposableLambdaImpl fireSecond = new ComposableLambdaImpl(382427536, false, MetricIconContent.BAR_CHART_FIRE_SECOND);
}
