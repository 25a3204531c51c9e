package com.calrivik.health.util;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlinx.coroutines.flow.StartedLazily$command$1$1;

/**
 * Continuation for emitting mapped sleep-record values.
 */
public final class SleepRecordForDayMapEmitContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final StartedLazily$command$1$1 owner;

    /**
     * The owner is the collector whose emit is resumed when this continuation is invoked.
     */
    public SleepRecordForDayMapEmitContinuation(StartedLazily$command$1$1 owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sign bit marks a resumed call so the state machine reuses this continuation
        label |= 1 << 31;
        // The null value is not used on resume; the state is held in this continuation.
        return owner.emit(null, this);
    }
}
