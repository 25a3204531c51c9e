package com.calrivik.health.ui

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

/**
 * Holds the suspended state of collect on TodayPageLambda1Map1. The high bit of label marks a
 * resumed call, as opposed to a fresh one.
 */
class ActivityPageLambda1MapContinuation(
  val outer: TodayPageLambda1Map1,
  continuation: Continuation<Any?>?,
) :
  ContinuationImpl(continuation) {
  var result: Any? = null
  var label: Int = 0
  override fun invokeSuspend(result: Result<Any?>): Any? {
    this.result = result
    // Sets the sign bit so that collect knows it is resuming this continuation rather than
    // starting anew.
    this.label = this.label or Int.MIN_VALUE
    return outer.collect(null, this)
  }
}
