package com.calrivik.health.data

import androidx.room.Embedded
import androidx.room.Entity
import androidx.room.PrimaryKey
import java.time.Instant

/**
 * Room table of records; embedded nutrition, sleep and exercise columns stay null unless the
 * record carries them.
 */
@Entity("records")
data class Record(
    val id: String,
    val index: Int,
    val type: RecordType,
    val startTime: Instant,
    val endTime: Instant,
    val value: Double,
    val secondaryValue: Double = 0.0,
    @Embedded val nutritionData: NutritionData? = null,
    @Embedded val sleepData: SleepData? = null,
    @Embedded val exerciseData: ExerciseData? = null,
    val metadata: String?,
    @PrimaryKey val primaryKey: String = "$id-${index}" // Composite key
)
