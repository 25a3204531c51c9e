/*
 * Declares the Room queries over the Record, ingredients, recipes, recipe_ingredients and
 * serving_units tables. Record queries filter by type and keep only rows lying wholly inside start
 * and end. They either stream rows and totals as Flows, which Room re-emits when the table
 * changes, or return one-off per-day and per-hour groupings bucketed in the device's local time.
 * The remaining methods insert, update, delete and look up ingredients, recipes, their link rows
 * and serving units.
 */
package com.calrivik.health.data

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import kotlin.time.Instant
import kotlinx.coroutines.flow.Flow

@Dao
interface HealthDao {
    /**
     * One row per local calendar day in "YYYY-MM-DD" form; totalValue and totalValue2 hold sums or
     * averages of value and secondaryValue, depending on the query that fills them.
     */
    data class DailySum(val day: String, val totalValue: Double, val totalValue2: Double)
    /**
     * Same as DailySum but keyed by a local hour label such as "2024-05-01 14:00", with minutes
     * always zero.
     */
    data class HourlySum(val hourBlock: String, val totalValue: Double, val totalValue2: Double)

    /**
     * REPLACE overwrites any existing row with the same primary key, so re-inserting a record
     * updates it instead of failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertRecords(records: List<Record>)

    @Delete
    suspend fun deleteRecord(record: Record)

    /**
     * A record is returned only if it starts at or after start and ends at or before end, so one
     * that straddles either bound is left out.
     */
    @Query("SELECT * FROM Record WHERE type = :type AND startTime >= :start AND endTime <= :end")
    fun getAllInRange(type: RecordType, start: Instant, end: Instant): Flow<List<Record>>

    /**
     * For type Nutrition this totals nutrition_calories, and for any other type it totals value;
     * the CASE compares the bound type with the text 'Nutrition'. SUM skips NULL calories, and
     * COALESCE turns an empty range into 0.0 instead of null.
     */
    @Query("SELECT COALESCE(SUM(CASE WHEN :type = 'Nutrition' THEN nutrition_calories ELSE value END), 0.0) FROM Record WHERE type = :type AND startTime >= :start AND endTime <= :end")
    fun sumInRange(type: RecordType, start: Instant, end: Instant): Flow<Double>

    /**
     * Dividing by 1000 treats startTime as epoch milliseconds, and 'localtime' buckets by the
     * device zone. A record is counted only on its start day, so one running from 23:30 to 00:30
     * falls wholly on the first day.
     */
    @Query("""
    SELECT 
        date(startTime / 1000, 'unixepoch', 'localtime') as day, 
        AVG(value) as totalValue,
        AVG(secondaryValue) as totalValue2 
    FROM Record 
    WHERE type = :type 
      AND startTime >= :start 
      AND endTime <= :end
    GROUP BY day
    ORDER BY day ASC
""")
    /**
     * Days with no records are absent from the list rather than returned as zero.
     */
    suspend fun getDailyAverages(type: RecordType, start: Instant, end: Instant): List<DailySum>

    /**
     * Same grouping as getDailyAverages but totals each day; for example, three records with value
     * 100, 200 and 300 on one day give totalValue 600.
     */
    @Query("""
    SELECT 
        date(startTime / 1000, 'unixepoch', 'localtime') as day, 
        SUM(value) as totalValue,
        SUM(secondaryValue) as totalValue2 
    FROM Record 
    WHERE type = :type 
      AND startTime >= :start 
      AND endTime <= :end
    GROUP BY day
    ORDER BY day ASC
""")
    suspend fun getDailySums(type: RecordType, start: Instant, end: Instant): List<DailySum>

    /**
     * start and end are bound as raw Longs, not through the Instant converter, so they must use
     * the same units as the stored startTime and endTime.
     */
    @Query("""
    SELECT 
        strftime('%Y-%m-%d %H:00', startTime / 1000, 'unixepoch', 'localtime') AS hourBlock, 
        SUM(value) AS totalValue,
        SUM(secondaryValue) AS totalValue2
    FROM Record 
    WHERE type = :type 
      AND startTime >= :start 
      AND endTime <= :end
    GROUP BY hourBlock
    ORDER BY hourBlock ASC
""")
    /**
     * A record starting at 14:45 local time lands in the "14:00" block of its day; hours with no
     * records are omitted.
     */
    suspend fun getHourlySums(type: RecordType, start: Long, end: Long): List<HourlySum>

    /**
     * Averages per local hour; values 60 and 80 in one hour give totalValue 70.
     */
    @Query("""
    SELECT 
        strftime('%Y-%m-%d %H:00', startTime / 1000, 'unixepoch', 'localtime') AS hourBlock, 
        AVG(value) AS totalValue,
        AVG(secondaryValue) AS totalValue2
    FROM Record 
    WHERE type = :type 
      AND startTime >= :start 
      AND endTime <= :end
    GROUP BY hourBlock
    ORDER BY hourBlock ASC
""")
    suspend fun getHourlyAverages(type: RecordType, start: Long, end: Long): List<HourlySum>

    /**
     * MAX over no rows yields SQL NULL, which comes back as null; 'HeartRate' is compared as
     * stored text.
     */
    @Query("SELECT MAX(value) FROM Record WHERE type = 'HeartRate' AND startTime >= :start AND endTime <= :end")
    suspend fun getMaxHeartRate(start: Instant, end: Instant): Double?

    @Query("SELECT MIN(value) FROM Record WHERE type = 'HeartRate' AND startTime >= :start AND endTime <= :end")
    suspend fun getMinHeartRate(start: Instant, end: Instant): Double?

    @Query("""
        SELECT
            COALESCE(SUM(nutrition_protein), 0.0) AS protein,
            COALESCE(SUM(nutrition_carbohydrates), 0.0) AS carbohydrates,
            COALESCE(SUM(nutrition_fat), 0.0) AS fat,
            COALESCE(SUM(nutrition_fiber), 0.0) AS fiber,
            COALESCE(SUM(nutrition_sugar), 0.0) AS sugar,
            COALESCE(SUM(nutrition_sodium), 0.0) AS sodium,
            COALESCE(SUM(nutrition_biotin), 0.0) AS biotin,
            COALESCE(SUM(nutrition_caffeine), 0.0) AS caffeine,
            COALESCE(SUM(nutrition_calcium), 0.0) AS calcium,
            COALESCE(SUM(nutrition_chloride), 0.0) AS chloride,
            COALESCE(SUM(nutrition_cholesterol), 0.0) AS cholesterol,
            COALESCE(SUM(nutrition_chromium), 0.0) AS chromium,
            COALESCE(SUM(nutrition_copper), 0.0) AS copper,
            COALESCE(SUM(nutrition_folate), 0.0) AS folate,
            COALESCE(SUM(nutrition_folicAcid), 0.0) AS folicAcid,
            COALESCE(SUM(nutrition_iodine), 0.0) AS iodine,
            COALESCE(SUM(nutrition_iron), 0.0) AS iron,
            COALESCE(SUM(nutrition_magnesium), 0.0) AS magnesium,
            COALESCE(SUM(nutrition_manganese), 0.0) AS manganese,
            COALESCE(SUM(nutrition_molybdenum), 0.0) AS molybdenum,
            COALESCE(SUM(nutrition_monounsaturatedFat), 0.0) AS monounsaturatedFat,
            COALESCE(SUM(nutrition_niacin), 0.0) AS niacin,
            COALESCE(SUM(nutrition_pantothenicAcid), 0.0) AS pantothenicAcid,
            COALESCE(SUM(nutrition_phosphorus), 0.0) AS phosphorus,
            COALESCE(SUM(nutrition_polyunsaturatedFat), 0.0) AS polyunsaturatedFat,
            COALESCE(SUM(nutrition_potassium), 0.0) AS potassium,
            COALESCE(SUM(nutrition_riboflavin), 0.0) AS riboflavin,
            COALESCE(SUM(nutrition_saturatedFat), 0.0) AS saturatedFat,
            COALESCE(SUM(nutrition_selenium), 0.0) AS selenium,
            COALESCE(SUM(nutrition_thiamin), 0.0) AS thiamin,
            COALESCE(SUM(nutrition_transFat), 0.0) AS transFat,
            COALESCE(SUM(nutrition_unsaturatedFat), 0.0) AS unsaturatedFat,
            COALESCE(SUM(nutrition_vitaminA), 0.0) AS vitaminA,
            COALESCE(SUM(nutrition_vitaminB12), 0.0) AS vitaminB12,
            COALESCE(SUM(nutrition_vitaminB6), 0.0) AS vitaminB6,
            COALESCE(SUM(nutrition_vitaminC), 0.0) AS vitaminC,
            COALESCE(SUM(nutrition_vitaminD), 0.0) AS vitaminD,
            COALESCE(SUM(nutrition_vitaminE), 0.0) AS vitaminE,
            COALESCE(SUM(nutrition_vitaminK), 0.0) AS vitaminK,
            COALESCE(SUM(nutrition_zinc), 0.0) AS zinc,
            COALESCE(SUM(nutrition_calories), 0.0) AS calories
        FROM Record WHERE type = 'Nutrition' AND startTime >= :start AND endTime <= :end
    """)
    /**
     * Returns one row of per-nutrient totals for Nutrition records in range; Room maps each alias
     * by name onto a NutritionData field, and COALESCE keeps every total at 0.0 when nothing
     * matches, so the row is never null.
     */
    fun sumNutritionInRange(start: Instant, end: Instant): Flow<NutritionData>

    /**
     * REPLACE means an ingredient with an existing id is overwritten in full.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertIngredient(ingredient: Ingredient)

    /**
     * Matches by primary key id; if no row has that id, nothing changes.
     */
    @Update
    suspend fun updateIngredient(ingredient: Ingredient)

    /**
     * No foreign keys are declared, so recipe_ingredients and serving_units rows naming this
     * ingredient's id stay in place.
     */
    @Delete
    suspend fun deleteIngredient(ingredient: Ingredient)

    /**
     * Returns null when no ingredient has this id.
     */
    @Query("SELECT * FROM ingredients WHERE id = :id")
    suspend fun getIngredient(id: String): Ingredient?

    @Query("SELECT * FROM ingredients")
    fun getAllIngredients(): Flow<List<Ingredient>>

    /**
     * REPLACE overwrites a recipe that has the same id.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertRecipe(recipe: Recipe)

    /**
     * Only the recipes row is removed; its recipe_ingredients rows are kept, as no cascade exists.
     */
    @Delete
    suspend fun deleteRecipe(recipe: Recipe)

    /**
     * Returns null when no recipe has this id.
     */
    @Query("SELECT * FROM recipes WHERE id = :id")
    suspend fun getRecipe(id: String): Recipe?

    @Query("SELECT * FROM recipes")
    fun getAllRecipes(): Flow<List<Recipe>>

    /**
     * REPLACE overwrites the link row with the same id, not one with the same recipe and
     * ingredient pair.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertRecipeIngredient(recipeIngredient: RecipeIngredient)

    @Delete
    suspend fun deleteRecipeIngredient(recipeIngredient: RecipeIngredient)

    /**
     * Returns the link rows, not Ingredient entities; the list is empty when the recipe has none.
     */
    @Query("SELECT * FROM recipe_ingredients WHERE recipeId = :recipeId")
    suspend fun getIngredientsForRecipe(recipeId: String): List<RecipeIngredient>

    /**
     * REPLACE overwrites a serving unit with the same id.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertServingUnit(unit: ServingUnit)

    /**
     * Units that set only recipeId have a NULL ingredientId and never match here.
     */
    @Query("SELECT * FROM serving_units WHERE ingredientId = :ingredientId")
    suspend fun getUnitsForIngredient(ingredientId: String): List<ServingUnit>
}
