package com.calrivik.health.ui

import androidx.compose.foundation.lazy.LazyListIntervalContent
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.ComposableLambdaImpl
import com.calrivik.library.util.NavBackStack

/**
 * Builds the items of the activity list: the today section first, then the week section.
 */
class ActivityPageLambda2(
  private val stack: NavBackStack,
  private val steps: State<*>,
  private val activeCalories: State<*>,
  private val distance: State<*>,
  private val floors: State<*>,
  private val elevation: State<*>,
  private val wheelchairPushes: State<*>,
  private val exercise: State<*>,
) :
  Function1<Any?, Any?> {
  override fun invoke(receiver: Any?): Any? {
    val content = receiver as LazyListIntervalContent
    val todaySection = ActivityPageLambda0(
      stack = stack,
      steps = steps,
      activeCalories = activeCalories,
      distance = distance,
      floors = floors,
      elevation = elevation,
      wheelchairPushes = wheelchairPushes,
      exercise = exercise,
      kind = 1,
    )
    // Each item wraps its body in a restartable composable lambda. The fixed key lets
    // recomposition recognise the same lambda again.
    LazyListIntervalContent.`item$default`(content, ComposableLambdaImpl(209266066, true, todaySection))
    val weekSection = ActivityPageLambda4(
      stack = stack,
      steps = steps,
      activeCalories = activeCalories,
      distance = distance,
      kind = 0,
    )
    LazyListIntervalContent.`item$default`(content, ComposableLambdaImpl(271352955, true, weekSection))
    return Unit
  }
}
