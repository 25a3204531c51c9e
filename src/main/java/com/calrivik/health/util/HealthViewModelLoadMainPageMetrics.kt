/*
 * Fills the view model's main-page metrics state from the newest health record of each type. Each
 * private loader asks HealthAPI for the last record of its type, takes its value, or null when
 * there is none, and writes it into _mainPageMetrics with update, so loaders running at the same
 * time each change only their own field without overwriting the others. loadMainPageMetricsScope
 * starts every loader in its own child coroutine and returns only after all of them finish.
 */
package com.calrivik.health.util

import com.calrivik.health.data.RecordType
import java.time.Duration
import java.time.LocalDate
import java.time.ZoneId
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * A null result sets the field to null, clearing any earlier value rather than keeping it.
 */
private suspend fun HealthViewModel.loadHeight() {
    val height = HealthAPI.lastRecord(RecordType.Height)?.value
    _mainPageMetrics.update { it.copy(height = height) }
}

private suspend fun HealthViewModel.loadWeight() {
    val weight = HealthAPI.lastRecord(RecordType.Weight)?.value
    _mainPageMetrics.update { it.copy(weight = weight) }
}

private suspend fun HealthViewModel.loadBodyFat() {
    val bodyFat = HealthAPI.lastRecord(RecordType.BodyFat)?.value
    _mainPageMetrics.update { it.copy(bodyFat = bodyFat) }
}

private suspend fun HealthViewModel.loadBoneMass() {
    val boneMass = HealthAPI.lastRecord(RecordType.BoneMass)?.value
    _mainPageMetrics.update { it.copy(boneMass = boneMass) }
}

private suspend fun HealthViewModel.loadLeanBodyMass() {
    val leanBodyMass = HealthAPI.lastRecord(RecordType.LeanBodyMass)?.value
    _mainPageMetrics.update { it.copy(leanBodyMass = leanBodyMass) }
}

private suspend fun HealthViewModel.loadBodyWaterMass() {
    val bodyWaterMass = HealthAPI.lastRecord(RecordType.BodyWaterMass)?.value
    _mainPageMetrics.update { it.copy(bodyWaterMass = bodyWaterMass) }
}

private suspend fun HealthViewModel.loadOxygenSaturation() {
    val oxygenSaturation = HealthAPI.lastRecord(RecordType.OxygenSaturation)?.value
    _mainPageMetrics.update { it.copy(spo2 = oxygenSaturation) }
}

private suspend fun HealthViewModel.loadRespiratoryRate() {
    val respiratoryRate = HealthAPI.lastRecord(RecordType.RespiratoryRate)?.value
    _mainPageMetrics.update { it.copy(br = respiratoryRate) }
}

private suspend fun HealthViewModel.loadHeartRateVariabilityRmssd() {
    val heartRateVariabilityRmssd = HealthAPI.lastRecord(RecordType.HeartRateVariabilityRmssd)?.value
    _mainPageMetrics.update { it.copy(hrv = heartRateVariabilityRmssd) }
}

private suspend fun HealthViewModel.loadRestingHeartRate() {
    // toLong drops any fractional part, so 61.9 is stored as 61.
    val restingHeartRate = HealthAPI.lastRecord(RecordType.RestingHeartRate)?.value?.toLong()
    _mainPageMetrics.update { it.copy(rhr = restingHeartRate) }
}

private suspend fun HealthViewModel.loadSkinTemperature() {
    val skinTemperature = HealthAPI.lastRecord(RecordType.SkinTemperature)?.value
    _mainPageMetrics.update { it.copy(skinTemp = skinTemperature) }
}

private suspend fun HealthViewModel.loadVo2Max() {
    val vo2Max = HealthAPI.lastRecord(RecordType.Vo2Max)?.value
    _mainPageMetrics.update { it.copy(vo2Max = vo2Max) }
}

private suspend fun HealthViewModel.loadBloodGlucose() {
    val bloodGlucose = HealthAPI.lastRecord(RecordType.BloodGlucose)?.value
    _mainPageMetrics.update { it.copy(bloodGlucose = bloodGlucose) }
}

private suspend fun HealthViewModel.loadBloodPressure() {
    // The pair holds the record's primary value and its secondaryValue, and it is null only when
    // no record exists.
    val bloodPressure = HealthAPI.lastRecord(RecordType.BloodPressure)?.let { record -> Pair(record.value, record.secondaryValue) }
    _mainPageMetrics.update { it.copy(bloodPressure = bloodPressure) }
}

private suspend fun HealthViewModel.loadSleep() {
    // Only sleep that ended after noon of the previous day counts; the value is converted to minutes
    val sleep = HealthAPI.lastRecord(RecordType.Sleep)?.let { record -> if(record.endTime.isAfter(
        LocalDate.now().atStartOfDay(ZoneId.systemDefault()).toInstant().minus(Duration.ofHours(12))))
        (record.value * 60).toLong() else null }
    // sleepMinutes is null both when there is no record and when the latest record ended before
    // the cutoff; for example, 7.5 becomes 450 minutes, while a record that ended at 11:00 on the
    // previous day gives null.
    _mainPageMetrics.update { it.copy(sleepMinutes = sleep) }
}

/**
 * coroutineScope waits for every launched loader, and if one throws, it cancels the rest and
 * rethrows; fields that were already written keep their new values.
 */
private suspend fun HealthViewModel.loadMainPageMetricsScope() = coroutineScope {
    launch { loadHeight() }
    launch { loadWeight() }
    launch { loadBodyFat() }
    launch { loadBoneMass() }
    launch { loadLeanBodyMass() }
    launch { loadBodyWaterMass() }
    launch { loadOxygenSaturation() }
    launch { loadRespiratoryRate() }
    launch { loadHeartRateVariabilityRmssd() }
    launch { loadRestingHeartRate() }
    launch { loadSkinTemperature() }
    launch { loadVo2Max() }
    launch { loadBloodGlucose() }
    launch { loadBloodPressure() }
    launch { loadSleep() }
}

/**
 * Suspends until all fifteen loaders have finished or one of them has failed.
 */
suspend fun HealthViewModel.loadMainPageMetrics() {
    loadMainPageMetricsScope()
}
