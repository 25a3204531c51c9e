package com.calrivik.health.ui

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

private class TodayPageMapEmitContinuation(
    private val owner: TodayPageMapEmitter,
    completion: Continuation<Any?>?
) : ContinuationImpl(completion) {
    var label: Int = 0

    var result: Any? = null

    /**
     * Stores the resumed value, then re-enters emit with a null value, which then reads its state
     * from this continuation.
     */
    override fun invokeSuspend(result: Any?): Any? {
        this.result = result
        // Sign bit marks this call as a resumption.
        this.label = label or Int.MIN_VALUE
        // Passes null because emit reads what it needs from this object's label and result.
        return owner.emit(null, this)
    }
}
