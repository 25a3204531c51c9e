/*
 * Opens the health database for Room: on first creation it builds the five tables, and on every
 * open it checks the live layout of each table against the columns the entities expect, failing at
 * the first mismatch. The identity hash written into room_master_table ties the stored schema to
 * this layout. Opening also starts the invalidation tracker over the same five tables, which is
 * what makes the DAO's Flow queries re-emit after writes. The DAO itself is built lazily and
 * reused.
 */
package com.calrivik.health.data

import androidx.room.InvalidationTracker
import androidx.room.RoomOpenDelegate
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.room.util.TableInfo
import androidx.room.util.TableInfo.Companion.read
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL
import kotlin.reflect.KClass

@Suppress("UNCHECKED_CAST")
public class HealthDatabase_Impl : HealthDatabase() {
  /**
   * Built on the first healthDao() call and then reused; Kotlin's default lazy is synchronized, so
   * concurrent first calls still yield one instance.
   */
  private val _healthDao: Lazy<HealthDao> = lazy {
    HealthDao_Impl(this)
  }

  protected override fun createOpenDelegate(): RoomOpenDelegate {
    // Version 4 must equal the @Database version, and the hash is passed as both the identity and
    // the legacy hash; a database stamped with a different hash fails to open.
    val _openDelegate: RoomOpenDelegate = object : RoomOpenDelegate(4, "e448f1570e5210ff800c656b9ede2d26", "e448f1570e5210ff800c656b9ede2d26") {
      // Drops only the entity tables; room_master_table is left for createAllTables to rewrite.
      public override fun dropAllTables(connection: SQLiteConnection) {
        connection.execSQL("DROP TABLE IF EXISTS `Record`")
        connection.execSQL("DROP TABLE IF EXISTS `ingredients`")
        connection.execSQL("DROP TABLE IF EXISTS `recipes`")
        connection.execSQL("DROP TABLE IF EXISTS `recipe_ingredients`")
        connection.execSQL("DROP TABLE IF EXISTS `serving_units`")
      }

      // Runs on a fresh database; IF NOT EXISTS keeps a repeat call from failing on tables that
      // already exist.
      public override fun createAllTables(connection: SQLiteConnection) {
        // The key is primaryKey, not id, so two rows may share an id as long as their primaryKey
        // differs; the exercise columns repeat the DEFAULT 0 used by the 3-to-4 migration.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `Record` (`id` TEXT NOT NULL, `index` INTEGER NOT NULL, `type` TEXT NOT NULL, `startTime` INTEGER NOT NULL, `endTime` INTEGER NOT NULL, `value` REAL NOT NULL, `secondaryValue` REAL NOT NULL, `nutrition_protein` REAL, `nutrition_carbohydrates` REAL, `nutrition_fat` REAL, `nutrition_fiber` REAL, `nutrition_sugar` REAL, `nutrition_sodium` REAL, `nutrition_biotin` REAL, `nutrition_caffeine` REAL, `nutrition_calcium` REAL, `nutrition_chloride` REAL, `nutrition_cholesterol` REAL, `nutrition_chromium` REAL, `nutrition_copper` REAL, `nutrition_folate` REAL, `nutrition_folicAcid` REAL, `nutrition_iodine` REAL, `nutrition_iron` REAL, `nutrition_magnesium` REAL, `nutrition_manganese` REAL, `nutrition_molybdenum` REAL, `nutrition_monounsaturatedFat` REAL, `nutrition_niacin` REAL, `nutrition_pantothenicAcid` REAL, `nutrition_phosphorus` REAL, `nutrition_polyunsaturatedFat` REAL, `nutrition_potassium` REAL, `nutrition_riboflavin` REAL, `nutrition_saturatedFat` REAL, `nutrition_selenium` REAL, `nutrition_thiamin` REAL, `nutrition_transFat` REAL, `nutrition_unsaturatedFat` REAL, `nutrition_vitaminA` REAL, `nutrition_vitaminB12` REAL, `nutrition_vitaminB6` REAL, `nutrition_vitaminC` REAL, `nutrition_vitaminD` REAL, `nutrition_vitaminE` REAL, `nutrition_vitaminK` REAL, `nutrition_zinc` REAL, `nutrition_calories` REAL, `sleep_awakeDurationMillis` INTEGER, `sleep_remDurationMillis` INTEGER, `sleep_lightDurationMillis` INTEGER, `sleep_deepDurationMillis` INTEGER, `sleep_unknownDurationMillis` INTEGER, `sleep_stagesJson` TEXT, `exercise_exerciseType` INTEGER NOT NULL DEFAULT 0, `exercise_title` TEXT, `exercise_notes` TEXT, `exercise_segmentsJson` TEXT, `exercise_lapsJson` TEXT, `exercise_hasRoute` INTEGER NOT NULL DEFAULT 0, `metadata` TEXT, `primaryKey` TEXT NOT NULL, PRIMARY KEY(`primaryKey`))")
        // Unlike Record's nullable nutrition_ columns, every nutrient here is NOT NULL without a
        // default, so each insert must supply them all.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `ingredients` (`id` TEXT NOT NULL, `originalName` TEXT NOT NULL, `customName` TEXT, `isRecipe` INTEGER NOT NULL, `protein` REAL NOT NULL, `carbohydrates` REAL NOT NULL, `fat` REAL NOT NULL, `fiber` REAL NOT NULL, `sugar` REAL NOT NULL, `sodium` REAL NOT NULL, `biotin` REAL NOT NULL, `caffeine` REAL NOT NULL, `calcium` REAL NOT NULL, `chloride` REAL NOT NULL, `cholesterol` REAL NOT NULL, `chromium` REAL NOT NULL, `copper` REAL NOT NULL, `folate` REAL NOT NULL, `folicAcid` REAL NOT NULL, `iodine` REAL NOT NULL, `iron` REAL NOT NULL, `magnesium` REAL NOT NULL, `manganese` REAL NOT NULL, `molybdenum` REAL NOT NULL, `monounsaturatedFat` REAL NOT NULL, `niacin` REAL NOT NULL, `pantothenicAcid` REAL NOT NULL, `phosphorus` REAL NOT NULL, `polyunsaturatedFat` REAL NOT NULL, `potassium` REAL NOT NULL, `riboflavin` REAL NOT NULL, `saturatedFat` REAL NOT NULL, `selenium` REAL NOT NULL, `thiamin` REAL NOT NULL, `transFat` REAL NOT NULL, `unsaturatedFat` REAL NOT NULL, `vitaminA` REAL NOT NULL, `vitaminB12` REAL NOT NULL, `vitaminB6` REAL NOT NULL, `vitaminC` REAL NOT NULL, `vitaminD` REAL NOT NULL, `vitaminE` REAL NOT NULL, `vitaminK` REAL NOT NULL, `zinc` REAL NOT NULL, `calories` REAL NOT NULL, PRIMARY KEY(`id`))")
        connection.execSQL("CREATE TABLE IF NOT EXISTS `recipes` (`id` TEXT NOT NULL, `name` TEXT NOT NULL, PRIMARY KEY(`id`))")
        connection.execSQL("CREATE TABLE IF NOT EXISTS `recipe_ingredients` (`id` TEXT NOT NULL, `recipeId` TEXT NOT NULL, `ingredientId` TEXT NOT NULL, `quantity` REAL NOT NULL, `unitId` TEXT NOT NULL, PRIMARY KEY(`id`))")
        // Both ingredientId and recipeId may be NULL, letting a unit belong to either an
        // ingredient or a recipe.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `serving_units` (`id` TEXT NOT NULL, `ingredientId` TEXT, `recipeId` TEXT, `name` TEXT NOT NULL, `grams` REAL NOT NULL, PRIMARY KEY(`id`))")
        // The single row with id 42 holds the hash; INSERT OR REPLACE keeps it at one row across
        // repeated runs.
        connection.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
        connection.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'e448f1570e5210ff800c656b9ede2d26')")
      }

      public override fun onCreate(connection: SQLiteConnection) {
      }

      // Without this the tracker never hears of table changes and the Flow queries would not
      // re-emit.
      public override fun onOpen(connection: SQLiteConnection) {
        internalInitInvalidationTracker(connection)
      }

      public override fun onPreMigrate(connection: SQLiteConnection) {
      }

      public override fun onPostMigrate(connection: SQLiteConnection) {
      }

      // Compares each live table with the expected columns. Any difference in type,
      // nullability or primary key position fails the open and reports both layouts.
      public override fun onValidateSchema(connection: SQLiteConnection): RoomOpenDelegate.ValidationResult {
        // Keys must be the exact column names, since the expected table is compared with the one
        // read from the database.
        val _columnsRecord: MutableMap<String, TableInfo.Column> = mutableMapOf()
        // The fourth argument is the position in the primary key: 1 for primaryKey, 0 for columns
        // outside the key.
        _columnsRecord.put("id", TableInfo.Column("id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsRecord.put("index", TableInfo.Column("index", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsRecord.put("type", TableInfo.Column("type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsRecord.put("startTime", TableInfo.Column("startTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsRecord.put("endTime", TableInfo.Column("endTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsRecord.put("value", TableInfo.Column("value", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsRecord.put("secondaryValue", TableInfo.Column("secondaryValue", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        // The embedded nutrition and sleep columns are nullable, since a record may carry neither.
        for (name in NUTRIENTS) _columnsRecord.put("nutrition_$name", TableInfo.Column("nutrition_$name", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        // The sleep durations are nullable INTEGER columns; stagesJson is added separately because
        // it is TEXT.
        for (name in SLEEP_DURATIONS) _columnsRecord.put("sleep_$name", TableInfo.Column("sleep_$name", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsRecord.put("sleep_stagesJson", TableInfo.Column("sleep_stagesJson", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        // exerciseType and hasRoute are expected NOT NULL, matching the migration; adding them as
        // nullable columns would fail this check.
        _columnsRecord.put("exercise_exerciseType", TableInfo.Column("exercise_exerciseType", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsRecord.put("exercise_title", TableInfo.Column("exercise_title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsRecord.put("exercise_notes", TableInfo.Column("exercise_notes", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsRecord.put("exercise_segmentsJson", TableInfo.Column("exercise_segmentsJson", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsRecord.put("exercise_lapsJson", TableInfo.Column("exercise_lapsJson", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsRecord.put("exercise_hasRoute", TableInfo.Column("exercise_hasRoute", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsRecord.put("metadata", TableInfo.Column("metadata", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        // The only column with a nonzero key position, so Record has a single-column primary key.
        _columnsRecord.put("primaryKey", TableInfo.Column("primaryKey", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        // Empty sets mean the live table must have no foreign keys or indices either, or the
        // comparison fails.
        val _foreignKeysRecord: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesRecord: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoRecord: TableInfo = TableInfo("Record", _columnsRecord, _foreignKeysRecord, _indicesRecord)
        // Reads the table's actual columns, keys and indices from the open connection for
        // comparison.
        val _existingRecord: TableInfo = read(connection, "Record")
        // Returns at once, so the other four tables are not checked when Record differs.
        if (!_infoRecord.equals(_existingRecord)) {
          return RoomOpenDelegate.ValidationResult(false, """
              |Migration didn't properly handle Record(com.calrivik.health.data.Record).
              | Expected:
              |""".trimMargin() + _infoRecord + """
              |
              | Found:
              |""".trimMargin() + _existingRecord)
        }
        // Ingredient columns use bare nutrient names, not the nutrition_ prefix used in Record.
        val _columnsIngredients: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsIngredients.put("id", TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsIngredients.put("originalName", TableInfo.Column("originalName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsIngredients.put("customName", TableInfo.Column("customName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsIngredients.put("isRecipe", TableInfo.Column("isRecipe", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        // Each nutrient is expected NOT NULL here, matching the CREATE statement for ingredients.
        for (name in NUTRIENTS) _columnsIngredients.put(name, TableInfo.Column(name, "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _columnsRecipes: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsRecipes.put("id", TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsRecipes.put("name", TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _columnsRecipeIngredients: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsRecipeIngredients.put("id", TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsRecipeIngredients.put("recipeId", TableInfo.Column("recipeId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsRecipeIngredients.put("ingredientId", TableInfo.Column("ingredientId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsRecipeIngredients.put("quantity", TableInfo.Column("quantity", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsRecipeIngredients.put("unitId", TableInfo.Column("unitId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _columnsServingUnits: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsServingUnits.put("id", TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        // Both owner columns are nullable here, as in the CREATE statement.
        _columnsServingUnits.put("ingredientId", TableInfo.Column("ingredientId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsServingUnits.put("recipeId", TableInfo.Column("recipeId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsServingUnits.put("name", TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsServingUnits.put("grams", TableInfo.Column("grams", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        // Each expected table is paired with its entity name, which only feeds the failure
        // message.
        val _tables = listOf(
          TableInfo("ingredients", _columnsIngredients, mutableSetOf(), mutableSetOf()) to "Ingredient",
          TableInfo("recipes", _columnsRecipes, mutableSetOf(), mutableSetOf()) to "Recipe",
          TableInfo("recipe_ingredients", _columnsRecipeIngredients, mutableSetOf(), mutableSetOf()) to "RecipeIngredient",
          TableInfo("serving_units", _columnsServingUnits, mutableSetOf(), mutableSetOf()) to "ServingUnit",
        )
        // Tables are checked in list order, and the first mismatch ends validation.
        for ((_info, _entity) in _tables) {
          val _existing: TableInfo = read(connection, _info.name)
          if (!_info.equals(_existing)) {
            return RoomOpenDelegate.ValidationResult(false, """
                |Migration didn't properly handle ${_info.name}(com.calrivik.health.data.$_entity).
                | Expected:
                |""".trimMargin() + _info + """
                |
                | Found:
                |""".trimMargin() + _existing)
          }
        }
        // Reached only when Record and all four other tables match.
        return RoomOpenDelegate.ValidationResult(true, null)
      }
    }
    return _openDelegate
  }

  /**
   * No shadow tables or views exist, so both maps stay empty; writes to any of the five named
   * tables notify observers.
   */
  protected override fun createInvalidationTracker(): InvalidationTracker {
    val _shadowTablesMap: MutableMap<String, String> = mutableMapOf()
    val _viewTables: MutableMap<String, Set<String>> = mutableMapOf()
    return InvalidationTracker(this, _shadowTablesMap, _viewTables, "Record", "ingredients", "recipes", "serving_units", "recipe_ingredients")
  }

  public override fun clearAllTables() {
    // Deletes every row in the five tables but keeps the tables themselves.
    super.performClear(true, "Record", "ingredients", "recipes", "recipe_ingredients", "serving_units")
  }

  /**
   * Room uses this map to look up the converter classes that HealthDao_Impl declares it needs.
   */
  protected override fun getRequiredTypeConverterClasses(): Map<KClass<*>, List<KClass<*>>> {
    val _typeConvertersMap: MutableMap<KClass<*>, List<KClass<*>>> = mutableMapOf()
    _typeConvertersMap.put(HealthDao::class, HealthDao_Impl.getRequiredConverters())
    return _typeConvertersMap
  }

  /**
   * Empty, as no auto-migrations exist; every upgrade comes from the manual migration list in
   * HealthDatabase.
   */
  public override fun getRequiredAutoMigrationSpecClasses(): Set<KClass<out AutoMigrationSpec>> {
    val _autoMigrationSpecsSet: MutableSet<KClass<out AutoMigrationSpec>> = mutableSetOf()
    return _autoMigrationSpecsSet
  }

  public override fun createAutoMigrations(autoMigrationSpecs: Map<KClass<out AutoMigrationSpec>, AutoMigrationSpec>): List<Migration> {
    val _autoMigrations: MutableList<Migration> = mutableListOf()
    return _autoMigrations
  }

  /**
   * Returns the same lazily built instance on every call.
   */
  public override fun healthDao(): HealthDao = _healthDao.value
}

/**
 * Shared by the Record check, which prefixes each name with nutrition_ and makes it nullable, and
 * by the ingredients check, which uses the bare name as NOT NULL; a name added here without a
 * matching column in both tables fails validation.
 */
private val NUTRIENTS = listOf(
  "protein", "carbohydrates", "fat", "fiber", "sugar", "sodium", "biotin", "caffeine", "calcium",
  "chloride", "cholesterol", "chromium", "copper", "folate", "folicAcid", "iodine", "iron",
  "magnesium", "manganese", "molybdenum", "monounsaturatedFat", "niacin", "pantothenicAcid",
  "phosphorus", "polyunsaturatedFat", "potassium", "riboflavin", "saturatedFat", "selenium",
  "thiamin", "transFat", "unsaturatedFat", "vitaminA", "vitaminB12", "vitaminB6", "vitaminC",
  "vitaminD", "vitaminE", "vitaminK", "zinc", "calories",
)

/**
 * Each name becomes a sleep_-prefixed nullable INTEGER column in the Record check.
 */
private val SLEEP_DURATIONS = listOf(
  "awakeDurationMillis", "remDurationMillis", "lightDurationMillis", "deepDurationMillis", "unknownDurationMillis",
)
