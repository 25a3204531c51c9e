package com.calrivik.health.ui

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

private class TodayPageMapCollectContinuation(
    private val owner: TodayPageMapCollector,
    completion: Continuation<Any?>?
) : ContinuationImpl(completion) {
    var label: Int = 0
    var result: Any? = null

    /**
     * Stores the resumed value, then re-enters collect with a null collector, which then reads its
     * state from this continuation.
     */
    override fun invokeSuspend(result: Any?): Any? {
        this.result = result
        // Sign bit marks this call as a resumption.
        this.label = label or Int.MIN_VALUE
        // Passes null because collect reads what it needs from this object's label and result.
        return owner.collect(null, this)
    }
}
