package com.calrivik.health.util

import kotlin.time.Duration.Companion.milliseconds
import androidx.health.connect.client.HealthConnectClient
import androidx.health.connect.client.HealthConnectFeatures
import androidx.health.connect.client.feature.ExperimentalMindfulnessSessionApi
import androidx.health.connect.client.records.ActiveCaloriesBurnedRecord
import androidx.health.connect.client.records.BasalMetabolicRateRecord
import androidx.health.connect.client.records.BloodGlucoseRecord
import androidx.health.connect.client.records.BloodPressureRecord
import androidx.health.connect.client.records.BodyFatRecord
import androidx.health.connect.client.records.BodyWaterMassRecord
import androidx.health.connect.client.records.BoneMassRecord
import androidx.health.connect.client.records.DistanceRecord
import androidx.health.connect.client.records.ElevationGainedRecord
import androidx.health.connect.client.records.ExerciseRouteResult
import androidx.health.connect.client.records.ExerciseSessionRecord
import androidx.health.connect.client.records.FloorsClimbedRecord
import androidx.health.connect.client.records.HeartRateRecord
import androidx.health.connect.client.records.HeartRateVariabilityRmssdRecord
import androidx.health.connect.client.records.HeightRecord
import androidx.health.connect.client.records.HydrationRecord
import androidx.health.connect.client.records.LeanBodyMassRecord
import androidx.health.connect.client.records.MindfulnessSessionRecord
import androidx.health.connect.client.records.NutritionRecord
import androidx.health.connect.client.records.OxygenSaturationRecord
import androidx.health.connect.client.records.RespiratoryRateRecord
import androidx.health.connect.client.records.RestingHeartRateRecord
import androidx.health.connect.client.records.SkinTemperatureRecord
import androidx.health.connect.client.records.SleepSessionRecord
import androidx.health.connect.client.records.StepsRecord
import androidx.health.connect.client.records.TotalCaloriesBurnedRecord
import androidx.health.connect.client.records.Vo2MaxRecord
import androidx.health.connect.client.records.WeightRecord
import androidx.health.connect.client.records.WheelchairPushesRecord
import androidx.health.connect.client.records.metadata.Metadata
import androidx.health.connect.client.request.ReadRecordsRequest
import androidx.health.connect.client.time.TimeRangeFilter
import androidx.health.connect.client.units.Energy
import androidx.health.connect.client.units.Length
import androidx.health.connect.client.units.Mass
import androidx.health.connect.client.units.Percentage
import androidx.health.connect.client.units.Volume
import com.calrivik.health.data.ExerciseData
import com.calrivik.health.data.ExerciseLapData
import com.calrivik.health.data.ExerciseSegmentData
import com.calrivik.health.data.HealthRepository
import com.calrivik.health.data.NutritionData
import com.calrivik.health.data.Record
import com.calrivik.health.data.RecordType
import com.calrivik.health.data.SleepData
import com.calrivik.health.data.SleepStage
import java.time.Duration
import java.time.Instant
import java.time.ZoneId
import kotlin.reflect.KClass
import kotlin.time.toJavaInstant
import kotlinx.datetime.DateTimeUnit
import kotlinx.datetime.TimeZone
import kotlinx.datetime.plus
import kotlinx.serialization.json.Json
import androidx.health.connect.client.records.Record as HealthConnectRecord

/**
 * The app's side of Health Connect. Records read from it are brought into the local store, one
 * row per sample under the record's client id (or its Health Connect id), so the pages and the
 * DAO's sums and averages work on the same rows; the values the app logs are written back as their
 * own record types, with the local id as client id.
 */
@OptIn(ExperimentalMindfulnessSessionApi::class)
object HealthAPI {
    lateinit var healthConnectClient: HealthConnectClient
    lateinit var repository: HealthRepository

    enum class PeriodType { Hourly, Daily, Weekly, Monthly }

    internal val recordClasses: Map<RecordType, KClass<out HealthConnectRecord>> = mapOf(
        RecordType.Steps to StepsRecord::class,
        RecordType.Wheelchair to WheelchairPushesRecord::class,
        RecordType.Distance to DistanceRecord::class,
        RecordType.CaloriesTotal to TotalCaloriesBurnedRecord::class,
        RecordType.CaloriesActive to ActiveCaloriesBurnedRecord::class,
        RecordType.CaloriesBasal to BasalMetabolicRateRecord::class,
        RecordType.Floors to FloorsClimbedRecord::class,
        RecordType.Elevation to ElevationGainedRecord::class,
        RecordType.HeartRate to HeartRateRecord::class,
        RecordType.RestingHeartRate to RestingHeartRateRecord::class,
        RecordType.HeartRateVariabilityRmssd to HeartRateVariabilityRmssdRecord::class,
        RecordType.RespiratoryRate to RespiratoryRateRecord::class,
        RecordType.OxygenSaturation to OxygenSaturationRecord::class,
        RecordType.BloodPressure to BloodPressureRecord::class,
        RecordType.BloodGlucose to BloodGlucoseRecord::class,
        RecordType.Vo2Max to Vo2MaxRecord::class,
        RecordType.SkinTemperature to SkinTemperatureRecord::class,
        RecordType.Weight to WeightRecord::class,
        RecordType.Height to HeightRecord::class,
        RecordType.BodyFat to BodyFatRecord::class,
        RecordType.LeanBodyMass to LeanBodyMassRecord::class,
        RecordType.BoneMass to BoneMassRecord::class,
        RecordType.BodyWaterMass to BodyWaterMassRecord::class,
        RecordType.Sleep to SleepSessionRecord::class,
        RecordType.Mindfulness to MindfulnessSessionRecord::class,
        RecordType.Hydration to HydrationRecord::class,
        RecordType.Nutrition to NutritionRecord::class,
        RecordType.Exercise to ExerciseSessionRecord::class,
    )

    /** The types the app logs, and so writes. */
    internal val loggedTypes = listOf(
        RecordType.Hydration, RecordType.Nutrition, RecordType.Weight, RecordType.Height,
        RecordType.BodyFat, RecordType.LeanBodyMass, RecordType.BoneMass, RecordType.BodyWaterMass
    )

    /** Skin temperature and mindfulness need a newer Health Connect than some devices have. */
    private fun available(type: RecordType): Boolean {
        val feature = when (type) {
            RecordType.SkinTemperature -> HealthConnectFeatures.FEATURE_SKIN_TEMPERATURE
            RecordType.Mindfulness -> HealthConnectFeatures.FEATURE_MINDFULNESS_SESSION
            else -> return true
        }
        return healthConnectClient.features.getFeatureStatus(feature) == HealthConnectFeatures.FEATURE_STATUS_AVAILABLE
    }

    /** The newest record of a type (for a series, its last sample), brought into the local store. */
    suspend fun lastRecord(type: RecordType): Record? {
        if (!available(type)) return null
        val request = ReadRecordsRequest(
            recordClasses.getValue(type), TimeRangeFilter.after(Instant.EPOCH), ascendingOrder = false, pageSize = 1
        )
        val rows = healthConnectClient.readRecords(request).records.flatMap { rows(type, it) }
        repository.upsert(rows)
        return rows.lastOrNull()
    }

    /** Brings the records of a type between start and end from Health Connect into the local store. */
    suspend fun sync(type: RecordType, start: kotlin.time.Instant, end: kotlin.time.Instant) {
        if (!available(type)) return
        var pageToken: String? = null
        do {
            val request = ReadRecordsRequest(
                recordClasses.getValue(type),
                TimeRangeFilter.between(start.toJavaInstant(), end.toJavaInstant()),
                pageToken = pageToken
            )
            val response = healthConnectClient.readRecords(request)
            repository.upsert(response.records.flatMap { rows(type, it) })
            pageToken = response.pageToken
        } while (pageToken != null)
    }

    /**
     * Syncs start..end, then splits it into local-time periods (the last one cut at end) and gives
     * each period's start with its primary and secondary value.
     */
    suspend fun aggregateByPeriod(
        type: RecordType,
        start: kotlin.time.Instant,
        end: kotlin.time.Instant,
        period: PeriodType,
        primary: suspend (RecordType, kotlin.time.Instant, kotlin.time.Instant) -> Double?,
        secondary: suspend (RecordType, kotlin.time.Instant, kotlin.time.Instant) -> Double?,
    ): List<Triple<kotlin.time.Instant, Double?, Double?>> {
        sync(type, start, end)
        val zone = TimeZone.currentSystemDefault()
        val unit = when (period) {
            PeriodType.Hourly -> DateTimeUnit.HOUR
            PeriodType.Daily -> DateTimeUnit.DAY
            PeriodType.Weekly -> DateTimeUnit.WEEK
            PeriodType.Monthly -> DateTimeUnit.MONTH
        }
        val buckets = mutableListOf<Triple<kotlin.time.Instant, Double?, Double?>>()
        var from = start
        while (from < end) {
            val to = minOf(from.plus(1, unit, zone), end)
            // The queries include both ends, so a bucket stops 1 ms before the next one starts.
            val last = to - 1.milliseconds
            buckets += Triple(from, primary(type, from, last), secondary(type, from, last))
            from = to
        }
        return buckets
    }

    // Over the local store, which aggregateByPeriod has just synced; null when from..to holds no
    // record.

    /** Total of the values (calories for Nutrition) in from..to. */
    suspend fun primarySum(type: RecordType, from: kotlin.time.Instant, to: kotlin.time.Instant): Double? =
        repository.dao.getDailySums(type, from, to).takeIf { it.isNotEmpty() }?.sumOf { it.totalValue }

    /** Total of the secondary values (diastolic pressure) in from..to. */
    suspend fun secondarySum(type: RecordType, from: kotlin.time.Instant, to: kotlin.time.Instant): Double? =
        repository.dao.getDailySums(type, from, to).takeIf { it.isNotEmpty() }?.sumOf { it.totalValue2 }

    /** Mean of the daily averages of the values in from..to. */
    suspend fun primaryAverage(type: RecordType, from: kotlin.time.Instant, to: kotlin.time.Instant): Double? =
        repository.dao.getDailyAverages(type, from, to).takeIf { it.isNotEmpty() }?.map { it.totalValue }?.average()

    /** Mean of the daily averages of the secondary values in from..to. */
    suspend fun secondaryAverage(type: RecordType, from: kotlin.time.Instant, to: kotlin.time.Instant): Double? =
        repository.dao.getDailyAverages(type, from, to).takeIf { it.isNotEmpty() }?.map { it.totalValue2 }?.average()

    /** Writes a logged record to Health Connect as its own record type, the local id as client id. */
    suspend fun writeHealthRecord(record: Record) {
        val metadata = Metadata.manualEntry(clientRecordId = record.id)
        val time = record.startTime
        val offset = ZoneId.systemDefault().rules.getOffset(time)
        // Health Connect wants an interval to end after it starts; a value logged at one moment
        // lasts a millisecond there.
        val end = maxOf(record.endTime, time.plusMillis(1))
        val value = record.value
        val written = when (record.type) {
            RecordType.Hydration -> HydrationRecord(time, offset, end, offset, Volume.liters(value), metadata)
            RecordType.Nutrition -> nutritionRecord(record.nutritionData ?: NutritionData(), time, end, record.metadata, metadata)
            RecordType.Weight -> WeightRecord(time, offset, Mass.kilograms(value), metadata)
            RecordType.Height -> HeightRecord(time, offset, Length.meters(value), metadata)
            RecordType.BodyFat -> BodyFatRecord(time, offset, Percentage(value), metadata)
            RecordType.LeanBodyMass -> LeanBodyMassRecord(time, offset, Mass.kilograms(value), metadata)
            RecordType.BoneMass -> BoneMassRecord(time, offset, Mass.kilograms(value), metadata)
            RecordType.BodyWaterMass -> BodyWaterMassRecord(time, offset, Mass.kilograms(value), metadata)
            else -> error("${record.type} is not logged by the app")
        }
        healthConnectClient.insertRecords(listOf(written))
    }

    /** Deletes what writeHealthRecord wrote for a record, or the Health Connect record it came from. */
    suspend fun deleteHealthRecord(record: Record) {
        healthConnectClient.deleteRecords(recordClasses.getValue(record.type), listOf(record.id), listOf(record.id))
    }

    private fun nutritionRecord(n: NutritionData, start: Instant, end: Instant, name: String?, metadata: Metadata): NutritionRecord {
        val offset = ZoneId.systemDefault().rules.getOffset(start)
        fun g(grams: Double) = Mass.grams(grams)
        return NutritionRecord(
            startTime = start, startZoneOffset = offset, endTime = end, endZoneOffset = offset, metadata = metadata,
            name = name, energy = Energy.kilocalories(n.calories), protein = g(n.protein),
            totalCarbohydrate = g(n.carbohydrates), totalFat = g(n.fat), dietaryFiber = g(n.fiber), sugar = g(n.sugar),
            sodium = g(n.sodium), biotin = g(n.biotin), caffeine = g(n.caffeine), calcium = g(n.calcium),
            chloride = g(n.chloride), cholesterol = g(n.cholesterol), chromium = g(n.chromium), copper = g(n.copper),
            folate = g(n.folate), folicAcid = g(n.folicAcid), iodine = g(n.iodine), iron = g(n.iron),
            magnesium = g(n.magnesium), manganese = g(n.manganese), molybdenum = g(n.molybdenum),
            monounsaturatedFat = g(n.monounsaturatedFat), niacin = g(n.niacin), pantothenicAcid = g(n.pantothenicAcid),
            phosphorus = g(n.phosphorus), polyunsaturatedFat = g(n.polyunsaturatedFat), potassium = g(n.potassium),
            riboflavin = g(n.riboflavin), saturatedFat = g(n.saturatedFat), selenium = g(n.selenium),
            thiamin = g(n.thiamin), transFat = g(n.transFat), unsaturatedFat = g(n.unsaturatedFat),
            vitaminA = g(n.vitaminA), vitaminB12 = g(n.vitaminB12), vitaminB6 = g(n.vitaminB6),
            vitaminC = g(n.vitaminC), vitaminD = g(n.vitaminD), vitaminE = g(n.vitaminE), vitaminK = g(n.vitaminK),
            zinc = g(n.zinc)
        )
    }

    private fun nutritionData(r: NutritionRecord): NutritionData {
        fun g(mass: Mass?) = mass?.inGrams ?: 0.0
        // In NutritionData's order: protein, carbohydrates, fat, fiber, sugar, sodium, then the
        // others by name, then calories.
        return NutritionData(
            g(r.protein), g(r.totalCarbohydrate), g(r.totalFat), g(r.dietaryFiber), g(r.sugar), g(r.sodium),
            g(r.biotin), g(r.caffeine), g(r.calcium), g(r.chloride), g(r.cholesterol), g(r.chromium), g(r.copper),
            g(r.folate), g(r.folicAcid), g(r.iodine), g(r.iron), g(r.magnesium), g(r.manganese), g(r.molybdenum),
            g(r.monounsaturatedFat), g(r.niacin), g(r.pantothenicAcid), g(r.phosphorus), g(r.polyunsaturatedFat),
            g(r.potassium), g(r.riboflavin), g(r.saturatedFat), g(r.selenium), g(r.thiamin), g(r.transFat),
            g(r.unsaturatedFat), g(r.vitaminA), g(r.vitaminB12), g(r.vitaminB6), g(r.vitaminC), g(r.vitaminD),
            g(r.vitaminE), g(r.vitaminK), g(r.zinc), r.energy?.inKilocalories ?: 0.0
        )
    }

    /**
     * The local rows of one Health Connect record, in the units the pages show: one per sample of
     * a series, else one. Sleep is in hours, exercise and mindfulness in minutes.
     */
    private fun rows(type: RecordType, r: HealthConnectRecord): List<Record> {
        val id = r.metadata.clientRecordId ?: r.metadata.id
        fun row(start: Instant, end: Instant, value: Double, secondary: Double = 0.0, index: Int = 0, title: String? = null,
                nutrition: NutritionData? = null, sleep: SleepData? = null, exercise: ExerciseData? = null) =
            Record(id, index, type, start, end, value, secondary, nutrition, sleep, exercise, title)
        fun at(time: Instant, value: Double, secondary: Double = 0.0) = listOf(row(time, time, value, secondary))
        fun over(start: Instant, end: Instant, value: Double) = listOf(row(start, end, value))
        fun length(start: Instant, end: Instant) = Duration.between(start, end).toMillis().toDouble()
        return when (r) {
            is HeartRateRecord -> r.samples.mapIndexed { i, s -> row(s.time, s.time, s.beatsPerMinute.toDouble(), index = i) }
            is SkinTemperatureRecord -> r.deltas.mapIndexed { i, d -> row(d.time, d.time, d.delta.inCelsius, index = i) }
            is StepsRecord -> over(r.startTime, r.endTime, r.count.toDouble())
            is WheelchairPushesRecord -> over(r.startTime, r.endTime, r.count.toDouble())
            is DistanceRecord -> over(r.startTime, r.endTime, r.distance.inKilometers)
            is TotalCaloriesBurnedRecord -> over(r.startTime, r.endTime, r.energy.inKilocalories)
            is ActiveCaloriesBurnedRecord -> over(r.startTime, r.endTime, r.energy.inKilocalories)
            is FloorsClimbedRecord -> over(r.startTime, r.endTime, r.floors)
            is ElevationGainedRecord -> over(r.startTime, r.endTime, r.elevation.inMeters)
            is HydrationRecord -> over(r.startTime, r.endTime, r.volume.inLiters)
            is BasalMetabolicRateRecord -> at(r.time, r.basalMetabolicRate.inKilocaloriesPerDay)
            is RestingHeartRateRecord -> at(r.time, r.beatsPerMinute.toDouble())
            is HeartRateVariabilityRmssdRecord -> at(r.time, r.heartRateVariabilityMillis)
            is RespiratoryRateRecord -> at(r.time, r.rate)
            is OxygenSaturationRecord -> at(r.time, r.percentage.value)
            is BloodPressureRecord -> at(r.time, r.systolic.inMillimetersOfMercury, r.diastolic.inMillimetersOfMercury)
            is BloodGlucoseRecord -> at(r.time, r.level.inMillimolesPerLiter)
            is Vo2MaxRecord -> at(r.time, r.vo2MillilitersPerMinuteKilogram)
            is WeightRecord -> at(r.time, r.weight.inKilograms)
            is HeightRecord -> at(r.time, r.height.inMeters)
            is BodyFatRecord -> at(r.time, r.percentage.value)
            is LeanBodyMassRecord -> at(r.time, r.mass.inKilograms)
            is BoneMassRecord -> at(r.time, r.mass.inKilograms)
            is BodyWaterMassRecord -> at(r.time, r.mass.inKilograms)
            is NutritionRecord -> listOf(row(r.startTime, r.endTime, r.energy?.inKilocalories ?: 0.0, title = r.name, nutrition = nutritionData(r)))
            is MindfulnessSessionRecord -> listOf(row(r.startTime, r.endTime, length(r.startTime, r.endTime) / 60_000, title = r.title))
            is SleepSessionRecord -> {
                fun millis(vararg stages: Int) = r.stages.filter { it.stage in stages }
                    .sumOf { Duration.between(it.startTime, it.endTime).toMillis() }
                val sleep = SleepData(
                    millis(SleepSessionRecord.STAGE_TYPE_AWAKE, SleepSessionRecord.STAGE_TYPE_AWAKE_IN_BED, SleepSessionRecord.STAGE_TYPE_OUT_OF_BED),
                    millis(SleepSessionRecord.STAGE_TYPE_REM),
                    millis(SleepSessionRecord.STAGE_TYPE_LIGHT),
                    millis(SleepSessionRecord.STAGE_TYPE_DEEP),
                    millis(SleepSessionRecord.STAGE_TYPE_UNKNOWN, SleepSessionRecord.STAGE_TYPE_SLEEPING),
                    Json.encodeToString(r.stages.map { SleepStage(it.startTime.toEpochMilli(), it.endTime.toEpochMilli(), it.stage) })
                )
                listOf(row(r.startTime, r.endTime, length(r.startTime, r.endTime) / 3_600_000, title = r.title, sleep = sleep))
            }
            is ExerciseSessionRecord -> {
                val exercise = ExerciseData(
                    r.exerciseType, r.title, r.notes,
                    Json.encodeToString(r.segments.map { ExerciseSegmentData(it.startTime.toEpochMilli(), it.endTime.toEpochMilli(), it.segmentType, it.repetitions) }),
                    Json.encodeToString(r.laps.map { ExerciseLapData(it.startTime.toEpochMilli(), it.endTime.toEpochMilli(), it.length?.inMeters) }),
                    r.exerciseRouteResult !is ExerciseRouteResult.NoData
                )
                listOf(row(r.startTime, r.endTime, length(r.startTime, r.endTime) / 60_000, title = r.title, exercise = exercise))
            }
            else -> emptyList()
        }
    }
}
