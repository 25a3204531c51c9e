/*
 * One serializable lap: start and end times in milliseconds and an optional length in meters.
 */
package com.calrivik.health.data

import kotlinx.serialization.Serializable

@Serializable
data class ExerciseLapData(
    val startTimeMillis: Long,
    val endTimeMillis: Long,
    val lengthMeters: Double?,
)
