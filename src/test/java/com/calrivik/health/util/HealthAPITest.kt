/*
 * Checks under Robolectric that HealthAPI reads records inserted directly through the Health
 * Connect client, and that HealthViewModel's logging writes each value to Health Connect as its
 * own record type. setUp must run before any HealthAPI call, because it points HealthAPI's shared
 * client and repository at the test application. The first test seeds two days of steps, heart
 * rate, blood pressure and weight, then checks lastRecord and aggregateByPeriod over hourly,
 * daily, weekly and monthly buckets. The second test logs values through the view model and reads
 * them back by record type.
 */
package com.calrivik.health.util

import androidx.health.connect.client.HealthConnectClient
import androidx.health.connect.client.records.BloodPressureRecord
import androidx.health.connect.client.records.HeartRateRecord
import androidx.health.connect.client.records.HydrationRecord
import androidx.health.connect.client.records.NutritionRecord
import androidx.health.connect.client.records.StepsRecord
import androidx.health.connect.client.records.WeightRecord
import androidx.health.connect.client.records.metadata.Metadata
import androidx.health.connect.client.request.ReadRecordsRequest
import androidx.health.connect.client.time.TimeRangeFilter
import androidx.health.connect.client.units.Mass
import androidx.health.connect.client.units.Pressure
import com.calrivik.health.data.HealthRepository
import com.calrivik.health.data.Ingredient
import com.calrivik.health.data.NutritionData
import com.calrivik.health.data.RecordType
import com.calrivik.health.useAfternoonZone
import com.calrivik.health.util.HealthAPI.PeriodType
import com.calrivik.health.util.logHydration as storeHydration
import java.time.Instant
import java.time.LocalDate
import java.time.ZoneId
import kotlin.time.toKotlinInstant
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class HealthAPITest {
    /**
     * A getter rather than a stored value, so every use reads the default zone as it stands at
     * that moment, after setUp has run.
     */
    private val zone get() = ZoneId.systemDefault()
    /**
     * 6 March 2024; it and the next day (the 7th) both fall in the first week of March counted
     * from the 1st, which the weekly sums rely on.
     */
    private val day = LocalDate.of(2024, 3, 6)
    private lateinit var client: HealthConnectClient

    /**
     * A local wall-clock time turned into an Instant; for example, at(day, 11, 5) is 11:05 on 6
     * March in the current zone.
     */
    private fun at(date: LocalDate, hour: Int, minute: Int = 0): Instant = date.atTime(hour, minute).atZone(zone).toInstant()
    private fun start(date: LocalDate) = date.atStartOfDay(zone).toInstant().toKotlinInstant()

    @Before
    fun setUp() {
        // Called first, before at or start builds any instant.
        useAfternoonZone()
        val app = RuntimeEnvironment.getApplication()
        client = HealthConnectClient.getOrCreate(app)
        // HealthAPI keeps its client and repository as assignable shared state, so both are set
        // before each test.
        HealthAPI.healthConnectClient = client
        HealthAPI.repository = HealthRepository.get(app)
    }

    @Test
    fun recordsOfAnotherAppShowAsLatestAndPerPeriodSumsAndAverages() = runBlocking {
        val next = day.plusDays(1)
        fun steps(from: Instant, minutes: Long, count: Long) = StepsRecord(from, null, from.plusSeconds(minutes * 60), null, count, Metadata.manualEntry())
        // The record runs from the first sample to one minute after the last, so a single-sample
        // record still ends after it starts.
        fun heart(vararg samples: Pair<Instant, Long>) = HeartRateRecord(samples.first().first, null, samples.last().first.plusSeconds(60), null,
            samples.map { HeartRateRecord.Sample(it.first, it.second) }, Metadata.manualEntry())
        fun pressure(time: Instant, systolic: Double, diastolic: Double) = BloodPressureRecord(time, null, Metadata.manualEntry(),
            Pressure.millimetersOfMercury(systolic), Pressure.millimetersOfMercury(diastolic))
        // Day: steps 300 and 500, heart 60, 80 and 100, pressure 120/80 and 130/90, weight 70.
        // Next day: steps 1000, heart 90, pressure 110/70, weight 71.5.
        client.insertRecords(listOf(
            steps(at(day, 11), 10, 300), steps(at(day, 12), 30, 500), steps(at(next, 11), 10, 1000),
            heart(at(day, 11, 5) to 60, at(day, 11, 15) to 80), heart(at(day, 12, 5) to 100), heart(at(next, 11, 5) to 90),
            pressure(at(day, 11, 30), 120.0, 80.0), pressure(at(day, 12, 30), 130.0, 90.0), pressure(at(next, 11, 30), 110.0, 70.0),
            WeightRecord(at(day, 11), null, Mass.kilograms(70.0), Metadata.manualEntry()),
            WeightRecord(at(next, 11), null, Mass.kilograms(71.5), Metadata.manualEntry()),
        ))

        assertEquals(71.5, HealthAPI.lastRecord(RecordType.Weight)!!.value, 0.0)
        // 90 on the 7th beats 100 on the 6th, so the latest record by time wins, not the highest
        // value.
        assertEquals(90.0, HealthAPI.lastRecord(RecordType.HeartRate)!!.value, 0.0)

        suspend fun sums(type: RecordType, from: LocalDate, to: LocalDate, period: PeriodType) =
            HealthAPI.aggregateByPeriod(type, start(from), start(to), period, HealthAPI::primarySum, HealthAPI::secondarySum)
        suspend fun averages(type: RecordType, from: LocalDate, to: LocalDate, period: PeriodType) =
            HealthAPI.aggregateByPeriod(type, start(from), start(to), period, HealthAPI::primaryAverage, HealthAPI::secondaryAverage)
        val march = LocalDate.of(2024, 3, 1)

        val hourlySteps = sums(RecordType.Steps, day, next, PeriodType.Hourly)
        // Midnight to the next midnight gives one bucket per hour.
        assertEquals(24, hourlySteps.size)
        // Hours 11, 12 and 13: an hour without records gives null, not zero.
        assertEquals(listOf(300.0, 500.0, null), hourlySteps.subList(11, 14).map { it.second })
        // Indices 5 and 6 are the 6th (300 + 500) and the 7th (1000).
        assertEquals(listOf(800.0, 1000.0), sums(RecordType.Steps, march, march.plusMonths(1), PeriodType.Daily).subList(5, 7).map { it.second })
        // March in weeks from the 1st: 1-7, 8-14, 15-21, 22-28, 29-31.
        assertEquals(listOf(1800.0, null, null, null, null), sums(RecordType.Steps, march, march.plusMonths(1), PeriodType.Weekly).map { it.second })
        // Index 2 of 2024's monthly buckets is March: 800 + 1000.
        assertEquals(1800.0, sums(RecordType.Steps, LocalDate.of(2024, 1, 1), LocalDate.of(2025, 1, 1), PeriodType.Monthly)[2].second!!, 0.0)

        // Hour 11 averages 60 and 80 to 70.
        assertEquals(listOf(70.0, 100.0, null), averages(RecordType.HeartRate, day, next, PeriodType.Hourly).subList(11, 14).map { it.second })
        // A week's average is the mean of its daily averages: (80 + 90) / 2.
        assertEquals(85.0, averages(RecordType.HeartRate, march, march.plusDays(7), PeriodType.Weekly).single().second!!, 0.0)

        // The range covers only the 6th, so there is a single bucket.
        val dailyPressure = averages(RecordType.BloodPressure, day, next, PeriodType.Daily).single()
        // The triple's second value is systolic, (120 + 130) / 2, and its third is diastolic, (80
        // + 90) / 2.
        assertEquals(125.0 to 85.0, dailyPressure.second to dailyPressure.third)
        // Diastolic sum over both days: 80 + 90 + 70.
        assertEquals(240.0, sums(RecordType.BloodPressure, march, march.plusDays(7), PeriodType.Weekly).single().third!!, 0.0)
    }

    @Test
    fun loggedValuesLandInHealthConnectAsTheirOwnRecordTypes() = runBlocking {
        val model = HealthViewModel(RuntimeEnvironment.getApplication())
        val today = LocalDate.now(zone)
        model.storeHydration(at(today, 8), 0.5)
        // Although the call is logMealOfType, a Weight type must end up as a WeightRecord of 72
        // kg.
        model.logMealOfType(RecordType.Weight, Instant.now(), 72.0)
        // The nutrition values scale with the logged quantity: 50 × 4.0 gives 200 kcal and 50 ×
        // 0.1 gives 5 g protein.
        val oats = Ingredient("oats", "Oats", null, false, NutritionData(protein = 0.1, calories = 4.0))
        model.logMeal(HealthViewModel.LogMealTarget.FromIngredient(oats), at(today, 9), 50.0)

        suspend fun <T : androidx.health.connect.client.records.Record> read(type: kotlin.reflect.KClass<T>) =
            client.readRecords(ReadRecordsRequest(type, TimeRangeFilter.after(Instant.EPOCH))).records
        assertEquals(listOf(0.5), read(HydrationRecord::class).map { it.volume.inLiters })
        assertEquals(listOf(72.0), read(WeightRecord::class).map { it.weight.inKilograms })
        val meal = read(NutritionRecord::class).single()
        assertEquals(listOf("Oats", 200.0, 5.0), listOf(meal.name, meal.energy!!.inKilocalories, meal.protein!!.inGrams))
        // The logged weight also reaches the main page metrics.
        assertEquals(72.0, model.mainPageMetrics.value.weight!!, 0.0)

        // Stored locally and read back from Health Connect under the same id: counted once.
        val hydration = HealthAPI.aggregateByPeriod(RecordType.Hydration, start(today), start(today.plusDays(1)), PeriodType.Daily,
            HealthAPI::primarySum, HealthAPI::secondarySum)
        assertEquals(0.5, hydration.single().second!!, 0.0)
    }
}
