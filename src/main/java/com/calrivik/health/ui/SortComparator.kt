/*
 * Orders Loggable items ascending by name for kind 0 and Record items newest-first for any other
 * kind, swapping arguments to reverse.
 */
package com.calrivik.health.ui

import com.calrivik.health.data.Record
import java.util.Comparator

internal class SortComparator(val kind: Byte): Comparator<Any?> {
    override fun compare(a: Any?, b: Any?): Int {
        return when (kind) {
            // ascending by name
            0.toByte() -> compareValues((a as Loggable).name, (b as Loggable).name)
            // newest start time first
            else -> compareValues((b as Record).startTime, (a as Record).startTime)
        }
    }
}
