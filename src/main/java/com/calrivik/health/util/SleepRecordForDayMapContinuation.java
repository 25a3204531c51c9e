package com.calrivik.health.util;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlinx.coroutines.flow.FlowKt__LimitKt$dropWhile$$inlined$unsafeFlow$1;

/**
 * Continuation for collecting the mapped sleep-record flow.
 */
public final class SleepRecordForDayMapContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final FlowKt__LimitKt$dropWhile$$inlined$unsafeFlow$1 owner;

    /**
     * The owner is the flow whose collect is resumed when this continuation is invoked.
     */
    public SleepRecordForDayMapContinuation(FlowKt__LimitKt$dropWhile$$inlined$unsafeFlow$1 owner,
            Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sign bit marks a resumed call so the state machine reuses this continuation
        label |= 1 << 31;
        // Passing null is allowed here because the resumed state machine reads its values back
        // from this continuation, not from the argument.
        return owner.collect(null, this);
    }
}
