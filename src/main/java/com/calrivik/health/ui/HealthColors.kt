package com.calrivik.health.ui

import androidx.compose.ui.graphics.Color
import com.calrivik.health.data.RecordType
import java.math.BigDecimal
import java.math.RoundingMode

/** One colour per group of metrics; sections and rows of a group share it. */
object HealthColors {
    val Activity = Color(0xFF43A047)
    val Sleep = Color(0xFF5C6BC0)
    val Vitals = Color(0xFFE53935)
    val Body = Color(0xFF00897B)
    val Nutrition = Color(0xFFFB8C00)
}

val hydrationColor = Color(0xFF1E88E5)

fun colorFor(type: RecordType): Color = when (type) {
    RecordType.HeartRate, RecordType.RestingHeartRate, RecordType.HeartRateVariabilityRmssd,
    RecordType.RespiratoryRate, RecordType.OxygenSaturation, RecordType.BloodPressure,
    RecordType.BloodGlucose, RecordType.Vo2Max, RecordType.SkinTemperature -> HealthColors.Vitals
    RecordType.Weight, RecordType.Height, RecordType.BodyFat, RecordType.LeanBodyMass,
    RecordType.BoneMass, RecordType.BodyWaterMass -> HealthColors.Body
    RecordType.Sleep, RecordType.Mindfulness -> HealthColors.Sleep
    RecordType.Hydration -> hydrationColor
    RecordType.Nutrition, RecordType.CaloriesActive, RecordType.CaloriesTotal, RecordType.CaloriesBasal -> HealthColors.Nutrition
    else -> HealthColors.Activity
}

fun colorFor(config: HealthMetricConfig): Color = colorFor(config.recordType)

/** Java callers unbox a Color argument with this, as Color's own accessors have no Java names. */
fun colorValue(color: Any): Long = (color as Color).value.toLong()

/** Rounds half up to [decimals] places, so 3.14159.round(2) is 3.14. */
fun Double.round(decimals: Int): Double =
    if (isNaN() || isInfinite()) this else BigDecimal.valueOf(this).setScale(decimals, RoundingMode.HALF_UP).toDouble()

/** 450 minutes read "7h 30m"; under an hour only the minutes show. */
fun formatDuration(minutes: Long): String =
    if (minutes >= 60) "${minutes / 60}h ${minutes % 60}m" else "${minutes}m"
