package com.calrivik.health.ui

import androidx.datastore.core.Data
import androidx.datastore.core.Final
import androidx.datastore.core.NoValueDataState
import androidx.datastore.core.ReadException
import androidx.datastore.core.State
import androidx.datastore.core.UnInitialized
import androidx.window.layout.HardwareFoldingFeature
import androidx.window.layout.WindowLayoutInfo
import kotlinx.coroutines.flow.FlowCollector

// Shared collector whose mapping of upstream values depends on classId.
class TodayPageFlowCollector(
    private val collector: FlowCollector<Any?>,
    private val classId: Byte
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (classId) {
            0.toByte() -> {
                // Truncates toward zero after widening to Double, so 1500.9 becomes 1500; NaN
                // becomes 0 and values beyond the Long range saturate at its bounds.
                val durationMillis = (value as Number).toDouble()
                collector.emit(durationMillis.toLong())
            }

            // The value must be a Double or null; a boxed Int or Long fails the cast.
            8.toByte(), 9.toByte() -> {
                // A missing value is emitted as 0.
                val durationMillis = value as Double?
                collector.emit(durationMillis?.toLong() ?: 0L)
            }

            3.toByte() -> {
                // Only false values pass through.
                if (!(value as Boolean)) {
                    // A true value produces no emission at all.
                    collector.emit(value)
                }
            }

            2.toByte() -> {
                // A read failure is rethrown rather than emitted, so the downstream flow fails
                // with the original exception.
                when (val state = value as State<*>) {
                    is ReadException -> {
                        throw state.readException
                    }

                    is Data -> {
                        val data: Any? = state.value
                        collector.emit(data)
                    }

                    is Final, is UnInitialized, is NoValueDataState -> {
                        // Any state other than Data or ReadException ends collection with an
                        // IllegalStateException.
                        error(
                            "This is a bug in DataStore. Please file a bug at: " +
                                    "https://issuetracker.google.com/issues/new?component=907884&template=1466542"
                        )
                    }
                }
            }

            1.toByte() -> {
                val foldingFeatures = (value as WindowLayoutInfo).displayFeatures
                val folds = ArrayList<HardwareFoldingFeature>()
                for (feature in foldingFeatures) {
                    if (feature is HardwareFoldingFeature) {
                        folds.add(feature)
                    }
                }

                // The list is emitted even when empty, so downstream still sees a layout with no
                // folds.
                collector.emit(folds)
            }

            else -> {
                val durationMillis = (value as Number).toDouble()
                collector.emit(durationMillis.toLong())
            }
        }
    }
}
