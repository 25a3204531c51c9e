package com.calrivik.health.ui

import androidx.annotation.StringRes
import com.calrivik.health.R
import com.calrivik.health.data.RecordType
import kotlinx.serialization.Serializable

/**
 * A metric that has a details page (Route.BarChartDetails). unit is the unit of the record values
 * as HealthAPI stores them; cumulative metrics are bar charts of sums, the others line charts of
 * averages.
 */
@Serializable
enum class HealthMetricConfig(
    @StringRes val titleRes: Int,
    val unit: String,
    val recordType: RecordType,
    val isLineChart: Boolean,
    val isDualSeries: Boolean,
    val dailyGoal: Double,
    val secondaryGoal: Double?,
    val useDecimals: Boolean
) {
    STEPS(R.string.label_steps, "steps", RecordType.Steps, false, false, 10000.0, null, false),
    ACTIVE_CALORIES(R.string.label_active, "cal", RecordType.CaloriesActive, false, false, 500.0, null, false),
    DISTANCE(R.string.label_distance, "km", RecordType.Distance, false, false, 5.0, null, true),
    FLOORS(R.string.label_floors, "fl", RecordType.Floors, false, false, 10.0, null, true),
    ELEVATION(R.string.label_elevation, "m", RecordType.Elevation, false, false, 30.0, null, true),
    WHEELCHAIR_PUSHES(R.string.label_wheelchair_pushes, "pushes", RecordType.Wheelchair, false, false, 1000.0, null, false),
    HYDRATION(R.string.label_hydration, "L", RecordType.Hydration, false, false, 2.0, null, true),
    HEART_RATE(R.string.label_heart_rate, "bpm", RecordType.HeartRate, true, false, 100.0, null, false),
    BLOOD_PRESSURE(R.string.label_blood_pressure, "mmHg", RecordType.BloodPressure, true, true, 120.0, 80.0, false),
    OXYGEN_SATURATION(R.string.label_oxygen_saturation, "%", RecordType.OxygenSaturation, true, false, 95.0, null, true),
    RESTING_HEART_RATE(R.string.label_resting_heart_rate, "bpm", RecordType.RestingHeartRate, true, false, 60.0, null, false),
    WEIGHT(R.string.label_weight, "kg", RecordType.Weight, true, false, 70.0, null, true),
    HEIGHT(R.string.label_height, "m", RecordType.Height, true, false, 1.7, null, true),
    BODY_FAT(R.string.label_body_fat, "%", RecordType.BodyFat, true, false, 20.0, null, true),
    LEAN_BODY_MASS(R.string.label_lean_body_mass, "kg", RecordType.LeanBodyMass, true, false, 55.0, null, true),
    BONE_MASS(R.string.label_bone_mass, "kg", RecordType.BoneMass, true, false, 3.0, null, true),
    BODY_WATER_MASS(R.string.label_body_water_mass, "kg", RecordType.BodyWaterMass, true, false, 40.0, null, true)
}
