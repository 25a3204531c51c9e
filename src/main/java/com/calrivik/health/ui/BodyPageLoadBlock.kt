/*
 * Wraps the view model's two suspend loading steps, metrics and food database preparation, so
 * callers can run each one from a coroutine.
 */
package com.calrivik.health.ui

import com.calrivik.health.util.HealthViewModel
import com.calrivik.health.util.loadMainPageMetrics
import com.calrivik.health.util.prepareFoodDatabase

class BodyPageLoadBlock(private val model: HealthViewModel) {
    suspend fun loadMetrics() { model.loadMainPageMetrics() }
    suspend fun prepareFood() { model.prepareFoodDatabase() }
}
