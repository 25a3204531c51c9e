package com.calrivik.health.ui

import com.calrivik.health.util.HealthViewModel

/**
 * Both calls just forward to the view model and must run from a coroutine.
 */
class BodyPageLoadBlock(private val model: HealthViewModel) {
    suspend fun loadMetrics() { model.loadMainPageMetrics() }
    suspend fun prepareFood() { model.prepareFoodDatabase() }
}
