/*
 * Fills a lazy list with the activity page's two items, in order: today's section, then this
 * week's section. Today's item is an ActivityPageContent with kind 1 that gets every state. The
 * week item is an ActivityWeekSection with kind 0 built from the first three week states. It is
 * called with the list scope from ActivityPageContent's kind 0 body.
 */
package com.calrivik.health.ui

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.State
import com.calrivik.health.Route
import com.calrivik.library.util.NavBackStack

class ActivityListItems(
  private val stack: NavBackStack<Route>,
  private val steps: State<*>,
  private val activeCalories: State<*>,
  private val distance: State<*>,
  private val floors: State<*>,
  private val elevation: State<*>,
  private val wheelchairPushes: State<*>,
  private val exercise: State<*>,
  // This week's steps, active calories and distance.
  private val week: List<State<*>>,
) :
  Function1<Any?, Any?> {
  override fun invoke(receiver: Any?): Any? {
    // The receiver must be the LazyListScope from the enclosing LazyColumn; any other value, null
    // included, makes this cast throw.
    val content = receiver as LazyListScope
    val todaySection = ActivityPageContent(
      stack = stack,
      steps = steps,
      activeCalories = activeCalories,
      distance = distance,
      floors = floors,
      elevation = elevation,
      wheelchairPushes = wheelchairPushes,
      exercise = exercise,
      week = week,
      kind = 1,
    )
    // Building the week section below reads week[0] to week[2], so week must hold at least three
    // states or that indexing throws.
    content.item { todaySection() }
    // The week section shows the week's totals, not today's values.
    val weekSection = ActivityWeekSection(
      stack = stack,
      steps = week[0],
      activeCalories = week[1],
      distance = week[2],
      kind = 0,
    )
    content.item { weekSection() }
    return Unit
  }
}
