/*
 * Holds optional readings for the main page, one field per metric, with blood pressure as a pair
 * of doubles and rhr and sleepMinutes as Long.
 */
package com.calrivik.health.util

data class MainPageMetrics(
    val br : Double?, val spo2: Double?, val hrv: Double?, val rhr: Long?,
    val skinTemp: Double?, val vo2Max: Double?, val bloodGlucose: Double?,
    val bloodPressure: Pair<Double, Double>?, val sleepMinutes: Long?,
    val height: Double?, val weight: Double?, val bodyFat: Double?, val boneMass: Double?,
    val leanBodyMass: Double?, val bodyWaterMass: Double?
)
