package com.calrivik.health.ui

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * A cold Flow whose variant picks one fixed transform id for a TodayPageMapCollector wrapped
 * around the downstream collector; nothing runs until collect is called.
 */
class TodayPageFlowMap(
    private val upstream: Flow<Any?>,
    private val variant: Byte,
) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        
            // Each map variant forwards upstream values through the collector's matching transform id
            when (variant) {
                0.toByte() -> upstream.collect(TodayPageMapCollector(collector, 0.toByte()))
                // The mapping is not identity past 0: variant 1 selects id 4, and each later
                // variant selects its own value plus 3, so 7 selects 10.
                1.toByte() -> upstream.collect(TodayPageMapCollector(collector, 4.toByte()))
                2.toByte() -> upstream.collect(TodayPageMapCollector(collector, 5.toByte()))
                3.toByte() -> upstream.collect(TodayPageMapCollector(collector, 6.toByte()))
                4.toByte() -> upstream.collect(TodayPageMapCollector(collector, 7.toByte()))
                5.toByte() -> upstream.collect(TodayPageMapCollector(collector, 8.toByte()))
                6.toByte() -> upstream.collect(TodayPageMapCollector(collector, 9.toByte()))
                7.toByte() -> upstream.collect(TodayPageMapCollector(collector, 10.toByte()))
                else -> upstream.collect(TodayPageMapCollector(collector, 11.toByte()))
            }
        
    }
}
