/*
 * Holds one history row: a label, a value, an optional second value, a unit, a goal-met flag and a
 * decimals choice.
 */
package com.calrivik.health.ui

data class HistoryItem(val label: String, val value: Double, val secondaryValue: Double?, val unit: String, val isGoalMet: Boolean, val useDecimals: Boolean)
