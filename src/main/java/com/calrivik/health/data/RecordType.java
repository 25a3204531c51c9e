/*
 * Enumerates 28 named record kinds. ordinal() follows declaration order, so inserting or
 * reordering constants changes any ordinal a caller has stored.
 */
package com.calrivik.health.data;

public enum RecordType {
    Steps,
    Wheelchair,
    Distance,
    CaloriesTotal,
    CaloriesActive,
    CaloriesBasal,
    Floors,
    Elevation,
    HeartRate,
    RestingHeartRate,
    HeartRateVariabilityRmssd,
    RespiratoryRate,
    OxygenSaturation,
    BloodPressure,
    BloodGlucose,
    Vo2Max,
    SkinTemperature,
    Weight,
    Height,
    BodyFat,
    LeanBodyMass,
    BoneMass,
    BodyWaterMass,
    Sleep,
    Mindfulness,
    Hydration,
    Nutrition,
    Exercise
}
