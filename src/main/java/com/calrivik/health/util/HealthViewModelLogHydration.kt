/*
 * Records a water intake as a Hydration record whose start and end are the same instant, saving it
 * to the repository before passing the same record to HealthAPI.
 */
package com.calrivik.health.util

import com.calrivik.health.data.Record
import com.calrivik.health.data.RecordType
import java.time.Instant
import kotlin.uuid.Uuid

suspend fun HealthViewModel.logHydration(time: Instant, liters: Double) {
    val record = Record(
        id = Uuid.random().toString(),
        0,
        type = RecordType.Hydration,
        startTimestamp = time,
        endTimestamp = time,
        quantity = liters,
        title = "Hydration"
    )
    repository.upsert(listOf(record))
    HealthAPI.writeHealthRecord(record)
}
