package com.calrivik.health.ui

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

/**
 * Holds the suspended state of emit on TodayPageLambda1Map2. On resumption it sets the high bit of
 * label before calling emit again.
 */
class ActivityPageLambda3MapEmitContinuation(
  val outer: TodayPageLambda1Map2,
  continuation: Continuation<Any?>?,
) :
  ContinuationImpl(continuation) {
  var result: Any? = null
  var label: Int = 0
  override fun invokeSuspend(result: Result<Any?>): Any? {
    this.result = result
    // Sets the sign bit so that emit resumes this frame instead of allocating a new one.
    this.label = this.label or Int.MIN_VALUE
    return outer.emit(null, this)
  }
}
