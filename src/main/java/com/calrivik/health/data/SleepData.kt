package com.calrivik.health.data

/**
 * Sleep session totals per stage kind, in milliseconds; stagesJson holds the stages as a JSON list
 * of SleepStage.
 */
data class SleepData(
    val awakeDurationMillis: Long = 0,
    val remDurationMillis: Long = 0,
    val lightDurationMillis: Long = 0,
    val deepDurationMillis: Long = 0,
    val unknownDurationMillis: Long = 0,
    val stagesJson: String? = null,
)
