/*
 * Checks the repository on a Room file under Robolectric: upserts that replace by id, range
 * queries, sums per range, day and hour, the ingredient and recipe tables, reading back through a
 * second database on the same file, and opening a file left at schema version 3.
 */
package com.calrivik.health.data

import android.content.Context
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import java.time.LocalDate
import java.time.ZoneId
import kotlin.time.toKotlinInstant
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class HealthRepositoryTest {
    private val context = ApplicationProvider.getApplicationContext<Context>()
    private val zone = ZoneId.systemDefault()
    private val day = LocalDate.of(2024, 5, 1)
    /**
     * Local wall-clock time in the default zone, counted in days from 1 May 2024; at(1, 8, 0) is 2
     * May 08:00.
     */
    private fun at(days: Long, hour: Int, minute: Int) = day.plusDays(days).atTime(hour, minute).atZone(zone).toInstant()
    private fun water(id: String, time: java.time.Instant, liters: Double) =
        Record(id = id, 0, type = RecordType.Hydration, startTimestamp = time, endTimestamp = time, quantity = liters, title = "Hydration")

    @Test
    fun recordsIngredientsAndRecipesAreStoredSummedAndSurviveReopening() = runBlocking {
        val repository = HealthRepository.get(context)
        // The range runs from 1 May 00:00 to 3 May 00:00, so all four water records lie inside it.
        val start = at(0, 0, 0).toKotlinInstant()
        val end = at(2, 0, 0).toKotlinInstant()
        repository.upsert(listOf(water("a", at(0, 9, 10), 0.2), water("b", at(0, 9, 40), 0.5), water("c", at(0, 11, 5), 1.0), water("d", at(1, 8, 0), 0.3)))
        // Upserting id a again with 0.25 replaces its 0.2: the ids stay four and the sums below
        // use 0.25.
        repository.upsert(listOf(water("a", at(0, 9, 10), 0.25)))
        val meal = Record(id = "m", 0, type = RecordType.Nutrition, startTimestamp = at(0, 12, 0), endTimestamp = at(0, 12, 0),
            quantity = 200.0, nutritionData = NutritionData(protein = 10.0, calories = 200.0), title = "Oats")
        repository.upsert(listOf(meal))

        assertEquals(listOf("a", "b", "c", "d"), repository.getAllInRange(RecordType.Hydration, start, end).first().map { it.id }.sorted())
        val stored = repository.getAllInRange(RecordType.Nutrition, start, end).first().single()
        // The title given to the Record is read back as metadata.
        assertEquals(meal.nutritionData to "Oats", stored.nutritionData to stored.metadata)
        val dao = repository.dao
        // 0.25 + 0.5 + 1.0 + 0.3 = 2.05; the tolerance absorbs floating-point rounding.
        assertEquals(2.05, dao.sumInRange(RecordType.Hydration, start, end).first(), 1e-9)
        assertEquals(200.0, dao.sumInRange(RecordType.Nutrition, start, end).first(), 1e-9)
        assertEquals(10.0, dao.sumNutritionInRange(start, end).first().protein, 1e-9)
        // 1 May holds 0.25 + 0.5 + 1.0 = 1.75 and 2 May holds 0.3.
        assertEquals(listOf(HealthDao.DailySum("2024-05-01", 1.75, 0.0), HealthDao.DailySum("2024-05-02", 0.3, 0.0)),
            dao.getDailySums(RecordType.Hydration, start, end))
        // These bounds cover 1 May only; 09:10 and 09:40 fall in one hour, giving 0.25 + 0.5 =
        // 0.75.
        assertEquals(listOf(HealthDao.HourlySum("2024-05-01 09:00", 0.75, 0.0), HealthDao.HourlySum("2024-05-01 11:00", 1.0, 0.0)),
            dao.getHourlySums(RecordType.Hydration, at(0, 0, 0).toEpochMilli(), at(1, 0, 0).toEpochMilli()))
        // Per hour, 0.75 over two records averages 0.375, and 1.0 over one record stays 1.0.
        assertEquals(listOf(0.375, 1.0), dao.getHourlyAverages(RecordType.Hydration, at(0, 0, 0).toEpochMilli(), at(1, 0, 0).toEpochMilli()).map { it.totalValue })

        val oats = Ingredient("oats", "Oats", null, false, NutritionData(protein = 0.13, calories = 3.8))
        repository.saveIngredient(oats)
        repository.saveUnit(ServingUnit("cup", "oats"))
        repository.saveRecipe(Recipe("r", "Porridge"))
        repository.saveRecipeIngredient(RecipeIngredient("ri", "r", "oats", 2.0, "cup"))
        // Goes straight through the dao; the reopened read expects displayName to show this
        // customName.
        dao.updateIngredient(oats.copy(customName = "Rolled oats"))

        // A second builder on the same file name, with the same migrations, reads what the
        // repository wrote.
        val reopened = Room.databaseBuilder(context, HealthDatabase::class.java, "health.db")
            .addMigrations(*HealthDatabase.migrations.toTypedArray()).build().healthDao()
        assertEquals("Rolled oats", reopened.getIngredient("oats")?.displayName)
        assertEquals(listOf(Recipe("r", "Porridge")), reopened.getAllRecipes().first())
        assertEquals(listOf(RecipeIngredient("ri", "r", "oats", 2.0, "cup")), reopened.getIngredientsForRecipe("r"))
        assertEquals("g", reopened.getUnitsForIngredient("oats").single().name)
        // Four hydration records plus the one meal.
        assertEquals(5, reopened.getAllInRange(RecordType.Hydration, start, end).first().size + reopened.getAllInRange(RecordType.Nutrition, start, end).first().size)
    }

    @Test
    fun aVersion3DatabaseIsMigratedOnOpen() = runBlocking {
        // Writes a version 3 schema by hand at the path Room uses for health.db; mkdirs makes sure
        // the databases folder exists before the file is opened.
        val v3 = android.database.sqlite.SQLiteDatabase.openOrCreateDatabase(context.getDatabasePath("health.db").apply { parentFile?.mkdirs() }, null)
        // Each name becomes one column: nullable with a nutrition_ prefix in Record, NOT NULL and
        // unprefixed in ingredients.
        val nutrients = "protein carbohydrates fat fiber sugar sodium biotin caffeine calcium chloride cholesterol chromium copper folate folicAcid iodine iron magnesium manganese molybdenum monounsaturatedFat niacin pantothenicAcid phosphorus polyunsaturatedFat potassium riboflavin saturatedFat selenium thiamin transFat unsaturatedFat vitaminA vitaminB12 vitaminB6 vitaminC vitaminD vitaminE vitaminK zinc calories".split(" ")
        v3.execSQL("CREATE TABLE `Record` (`id` TEXT NOT NULL, `index` INTEGER NOT NULL, `type` TEXT NOT NULL, `startTime` INTEGER NOT NULL, `endTime` INTEGER NOT NULL, `value` REAL NOT NULL, `secondaryValue` REAL NOT NULL, " +
            nutrients.joinToString("") { "`nutrition_$it` REAL, " } +
            "`sleep_awakeDurationMillis` INTEGER, `sleep_remDurationMillis` INTEGER, `sleep_lightDurationMillis` INTEGER, `sleep_deepDurationMillis` INTEGER, `sleep_unknownDurationMillis` INTEGER, `sleep_stagesJson` TEXT, `metadata` TEXT, `primaryKey` TEXT NOT NULL, PRIMARY KEY(`primaryKey`))")
        v3.execSQL("CREATE TABLE `ingredients` (`id` TEXT NOT NULL, `originalName` TEXT NOT NULL, `customName` TEXT, `isRecipe` INTEGER NOT NULL, " + nutrients.joinToString("") { "`$it` REAL NOT NULL, " } + "PRIMARY KEY(`id`))")
        v3.execSQL("CREATE TABLE `recipes` (`id` TEXT NOT NULL, `name` TEXT NOT NULL, PRIMARY KEY(`id`))")
        v3.execSQL("CREATE TABLE `recipe_ingredients` (`id` TEXT NOT NULL, `recipeId` TEXT NOT NULL, `ingredientId` TEXT NOT NULL, `quantity` REAL NOT NULL, `unitId` TEXT NOT NULL, PRIMARY KEY(`id`))")
        v3.execSQL("CREATE TABLE `serving_units` (`id` TEXT NOT NULL, `ingredientId` TEXT, `recipeId` TEXT, `name` TEXT NOT NULL, `grams` REAL NOT NULL, PRIMARY KEY(`id`))")
        // One Steps row, 500.0 between 1000 and 2000 ms, with every nutrition and sleep column
        // left NULL.
        v3.execSQL("INSERT INTO Record (id, `index`, type, startTime, endTime, value, secondaryValue, metadata, primaryKey) VALUES ('old', 0, 'Steps', 1000, 2000, 500.0, 0.0, NULL, 'old-0')")
        // Sets the file's user version, so Room treats it as schema 3 and must migrate it before
        // the query below.
        v3.version = 3
        v3.close()

        // 0 to 5000 ms covers the row's span, and single() also requires exactly one row after
        // migrating.
        val steps = HealthRepository.get(context).getAllInRange(RecordType.Steps, kotlin.time.Instant.fromEpochMilliseconds(0), kotlin.time.Instant.fromEpochMilliseconds(5000)).first()
        assertEquals(500.0, steps.single().value, 0.0)
    }
}
