package com.calrivik.health.ui

import kotlinx.coroutines.flow.FlowCollector

// Shared collector whose mapping of upstream values depends on transformId.
class TodayPageMapCollector(
    private val collector: FlowCollector<Any?>,
    private val transformId: Byte
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (transformId) {
            0.toByte() -> {
                // Truncates toward zero after widening to Double, so 1500.9 becomes 1500; NaN
                // becomes 0 and values beyond the Long range saturate at its bounds.
                val amount = (value as Number).toDouble()
                collector.emit(amount.toLong())
            }

            // The value must be a Double or null; a boxed Int or Long fails the cast.
            8.toByte(), 9.toByte() -> {
                // A missing value is emitted as 0.
                val amount = value as Double?
                collector.emit(amount?.toLong() ?: 0L)
            }

            3.toByte() -> {
                // Only false values pass through.
                if (!(value as Boolean)) {
                    // A true value produces no emission at all.
                    collector.emit(value)
                }
            }

            else -> {
                val amount = (value as Number).toDouble()
                collector.emit(amount.toLong())
            }
        }
    }
}
