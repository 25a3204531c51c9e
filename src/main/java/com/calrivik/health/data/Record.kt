/*
 * Room entity for one logged record of a RecordType over a start-to-end span, holding a main
 * value, a secondary value and optional nutrition, sleep or exercise data stored in prefixed
 * columns.
 */
package com.calrivik.health.data

import androidx.room.Embedded
import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey
import java.time.Instant

/**
 * The key defaults to id and index joined by a hyphen, e.g. id "a1" with index 2 gives "a1-2", so
 * rows can share an id; Room ignores the secondary constructor.
 */
@Entity
data class Record(
    val id: String,
    val index: Int,
    val type: RecordType,
    val startTime: Instant,
    val endTime: Instant,
    val value: Double,
    val secondaryValue: Double = 0.0,
    @Embedded(prefix = "nutrition_") val nutritionData: NutritionData? = null,
    @Embedded(prefix = "sleep_") val sleepData: SleepData? = null,
    @Embedded(prefix = "exercise_") val exerciseData: ExerciseData? = null,
    val metadata: String?,
    @PrimaryKey val primaryKey: String = "$id-${index}" // Composite key
) {
    /**
     * A record logged in the app: quantity is its value and title is kept in metadata.
     */
    @Ignore
    constructor(
        id: String,
        index: Int,
        type: RecordType,
        startTimestamp: Instant,
        endTimestamp: Instant,
        quantity: Double,
        nutritionData: NutritionData? = null,
        title: String,
    ) : this(id, index, type, startTimestamp, endTimestamp, quantity, nutritionData = nutritionData, metadata = title)
}
