package com.calrivik.health;

import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.text.SaversKt$$ExternalSyntheticLambda5;

/**
 * Each field is built once when the class loads and then reused. The first constructor argument
 * repeats the number in the field name.
 */
public abstract class ComposableSingletons$MainActivityKt {
    public static final ComposableLambdaImpl _lambda$_1179786658 = new ComposableLambdaImpl(-1179786658, false, new SaversKt$$ExternalSyntheticLambda5((byte) 10));
    public static final ComposableLambdaImpl _lambda$_1805239779 = new ComposableLambdaImpl(-1805239779, false, new SaversKt$$ExternalSyntheticLambda5((byte) 11));
    public static final ComposableLambdaImpl lambda$1815660732 = new ComposableLambdaImpl(1815660732, false, new SaversKt$$ExternalSyntheticLambda5((byte) 12));
    public static final ComposableLambdaImpl lambda$1141593947 = new ComposableLambdaImpl(1141593947, false, new SaversKt$$ExternalSyntheticLambda5((byte) 13));
    public static final ComposableLambdaImpl lambda$467527162 = new ComposableLambdaImpl(467527162, false, new SaversKt$$ExternalSyntheticLambda5((byte) 14));
}
