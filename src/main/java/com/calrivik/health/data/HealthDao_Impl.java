/*
 * Implements HealthDao on top of a Room database. Writes go through insert, delete and update
 * adapters that the constructor builds once; reads prepare SQL on the open connection. One-shot
 * operations run through DBUtil.performSuspending. Reads that must follow changes are wrapped by
 * FlowUtil.createFlow, which re-runs them when a named table is written. Much of the query and
 * write logic lives in small Function1 classes picked by a byte operation code. Those classes call
 * back into this object's adapters and into its RecordType text mapping, which is how every record
 * type is stored and read back.
 */
package com.calrivik.health.data;

import androidx.room.EntityDeleteOrUpdateAdapter;
import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;
import androidx.room.coroutines.FlowUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.reflect.KClass;
import kotlin.time.Instant;

import kotlinx.coroutines.flow.Flow;

@SuppressWarnings({"unchecked", "deprecation", "this-escape"})
public final class HealthDao_Impl implements HealthDao {
  public static final HealthDaoImplCompanion Companion = new HealthDaoImplCompanion();

  // Every performSuspending and createFlow call runs against this database. The write-function
  // classes reach the adapters through this object, not through the database.
  public final RoomDatabase __db;

  // Uses INSERT OR REPLACE, so a Record that conflicts with an existing row on a unique or primary
  // key replaces that row instead of failing.
  public final EntityInsertAdapter<Record> __insertAdapterOfRecord;

  public final EntityInsertAdapter<Ingredient> __insertAdapterOfIngredient;

  public final EntityInsertAdapter<Recipe> __insertAdapterOfRecipe;

  public final EntityInsertAdapter<ServingUnit> __insertAdapterOfServingUnit;

  public final EntityInsertAdapter<RecipeIngredient> __insertAdapterOfRecipeIngredient;

  // Deletes by the primaryKey column, not by id, so only the row carrying the same primaryKey text
  // is removed.
  public final EntityDeleteOrUpdateAdapter<Record> __deleteAdapterOfRecord;

  public final EntityDeleteOrUpdateAdapter<Ingredient> __deleteAdapterOfIngredient;

  public final EntityDeleteOrUpdateAdapter<Recipe> __deleteAdapterOfRecipe;

  public final EntityDeleteOrUpdateAdapter<RecipeIngredient> __deleteAdapterOfRecipeIngredient;

  // Uses UPDATE OR ABORT. A constraint violation cancels the statement with an error. An id that
  // matches no row updates zero rows without any error.
  public final EntityDeleteOrUpdateAdapter<Ingredient> __updateAdapterOfIngredient;

  // Each anonymous adapter pairs the SQL returned by createQuery with a bind method. The bind
  // method must fill the placeholders in exactly the order the SQL lists its columns, because
  // binding is by position, not by name.
  public HealthDao_Impl(final HealthDatabase_Impl __db) {
    this.__db = __db;
    this.__insertAdapterOfRecord = new EntityInsertAdapter<Record>() {
      @Override
      protected String createQuery() {
        // Positions come from this column list. The binder below fills 1 to 7 with the scalar
        // fields, 8 to 48 with the 41 nutrition values, 49 to 54 with sleep, 55 to 60 with
        // exercise, 61 with metadata and 62 with primaryKey.
        return "INSERT OR REPLACE INTO `Record` (`id`,`index`,`type`,`startTime`,`endTime`,`value`,`secondaryValue`,`nutrition_protein`,`nutrition_carbohydrates`,`nutrition_fat`,`nutrition_fiber`,`nutrition_sugar`,`nutrition_sodium`,`nutrition_biotin`,`nutrition_caffeine`,`nutrition_calcium`,`nutrition_chloride`,`nutrition_cholesterol`,`nutrition_chromium`,`nutrition_copper`,`nutrition_folate`,`nutrition_folicAcid`,`nutrition_iodine`,`nutrition_iron`,`nutrition_magnesium`,`nutrition_manganese`,`nutrition_molybdenum`,`nutrition_monounsaturatedFat`,`nutrition_niacin`,`nutrition_pantothenicAcid`,`nutrition_phosphorus`,`nutrition_polyunsaturatedFat`,`nutrition_potassium`,`nutrition_riboflavin`,`nutrition_saturatedFat`,`nutrition_selenium`,`nutrition_thiamin`,`nutrition_transFat`,`nutrition_unsaturatedFat`,`nutrition_vitaminA`,`nutrition_vitaminB12`,`nutrition_vitaminB6`,`nutrition_vitaminC`,`nutrition_vitaminD`,`nutrition_vitaminE`,`nutrition_vitaminK`,`nutrition_zinc`,`nutrition_calories`,`sleep_awakeDurationMillis`,`sleep_remDurationMillis`,`sleep_lightDurationMillis`,`sleep_deepDurationMillis`,`sleep_unknownDurationMillis`,`sleep_stagesJson`,`exercise_exerciseType`,`exercise_title`,`exercise_notes`,`exercise_segmentsJson`,`exercise_lapsJson`,`exercise_hasRoute`,`metadata`,`primaryKey`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(final SQLiteStatement statement, final Record entity) {
        statement.bindText(1, entity.getId());
        statement.bindLong(2, entity.getIndex());
        statement.bindText(3, __RecordType_enumToString(entity.getType()));
        // The range queries compare these columns with bounds from Converters.toTS or
        // toEpochMilliseconds. Those conversions must agree with dateToTimestamp on the unit, or
        // records fall outside ranges they belong to.
        statement.bindLong(4, Converters.dateToTimestamp(entity.getStartTime()));
        statement.bindLong(5, Converters.dateToTimestamp(entity.getEndTime()));
        statement.bindDouble(6, entity.getValue());
        statement.bindDouble(7, entity.getSecondaryValue());
        final NutritionData _tmpNutrition = entity.getNutritionData();
        // With no nutrition data, the else branch writes NULL to all 41 nutrition columns.
        // RecordListQuery rebuilds the embedded object as null only when every one of those
        // columns is NULL, so a record without nutrition reads back without it.
        if (_tmpNutrition != null) {
          statement.bindDouble(8, _tmpNutrition.protein);
          statement.bindDouble(9, _tmpNutrition.carbohydrates);
          statement.bindDouble(10, _tmpNutrition.fat);
          statement.bindDouble(11, _tmpNutrition.fiber);
          statement.bindDouble(12, _tmpNutrition.sugar);
          statement.bindDouble(13, _tmpNutrition.sodium);
          statement.bindDouble(14, _tmpNutrition.biotin);
          statement.bindDouble(15, _tmpNutrition.caffeine);
          statement.bindDouble(16, _tmpNutrition.calcium);
          statement.bindDouble(17, _tmpNutrition.chloride);
          statement.bindDouble(18, _tmpNutrition.cholesterol);
          statement.bindDouble(19, _tmpNutrition.chromium);
          statement.bindDouble(20, _tmpNutrition.copper);
          statement.bindDouble(21, _tmpNutrition.folate);
          statement.bindDouble(22, _tmpNutrition.folicAcid);
          statement.bindDouble(23, _tmpNutrition.iodine);
          statement.bindDouble(24, _tmpNutrition.iron);
          statement.bindDouble(25, _tmpNutrition.magnesium);
          statement.bindDouble(26, _tmpNutrition.manganese);
          statement.bindDouble(27, _tmpNutrition.molybdenum);
          statement.bindDouble(28, _tmpNutrition.monounsaturatedFat);
          statement.bindDouble(29, _tmpNutrition.niacin);
          statement.bindDouble(30, _tmpNutrition.pantothenicAcid);
          statement.bindDouble(31, _tmpNutrition.phosphorus);
          statement.bindDouble(32, _tmpNutrition.polyunsaturatedFat);
          statement.bindDouble(33, _tmpNutrition.potassium);
          statement.bindDouble(34, _tmpNutrition.riboflavin);
          statement.bindDouble(35, _tmpNutrition.saturatedFat);
          statement.bindDouble(36, _tmpNutrition.selenium);
          statement.bindDouble(37, _tmpNutrition.thiamin);
          statement.bindDouble(38, _tmpNutrition.transFat);
          statement.bindDouble(39, _tmpNutrition.unsaturatedFat);
          statement.bindDouble(40, _tmpNutrition.vitaminA);
          statement.bindDouble(41, _tmpNutrition.vitaminB12);
          statement.bindDouble(42, _tmpNutrition.vitaminB6);
          statement.bindDouble(43, _tmpNutrition.vitaminC);
          statement.bindDouble(44, _tmpNutrition.vitaminD);
          statement.bindDouble(45, _tmpNutrition.vitaminE);
          statement.bindDouble(46, _tmpNutrition.vitaminK);
          statement.bindDouble(47, _tmpNutrition.zinc);
          statement.bindDouble(48, _tmpNutrition.calories);
        } else {
          // Positions 8 to 48 are exactly the 41 nutrition placeholders bound in the branch above.
          for (int _i = 8; _i <= 48; _i++) statement.bindNull(_i);
        }
        final SleepData _tmpSleep = entity.getSleepData();
        if (_tmpSleep != null) {
          statement.bindLong(49, _tmpSleep.getAwakeDurationMillis());
          statement.bindLong(50, _tmpSleep.getRemDurationMillis());
          statement.bindLong(51, _tmpSleep.getLightDurationMillis());
          statement.bindLong(52, _tmpSleep.getDeepDurationMillis());
          statement.bindLong(53, _tmpSleep.getUnknownDurationMillis());
          // The stages text can be NULL even when the SleepData itself exists; the reader keeps it
          // null inside a non-null SleepData.
          if (_tmpSleep.getStagesJson() == null) statement.bindNull(54); else statement.bindText(54, _tmpSleep.getStagesJson());
        } else {
          // Positions 49 to 54 cover all six sleep columns, including stagesJson.
          for (int _i = 49; _i <= 54; _i++) statement.bindNull(_i);
        }
        final ExerciseData _tmpExercise = entity.getExerciseData();
        if (_tmpExercise != null) {
          statement.bindLong(55, _tmpExercise.getExerciseType());
          if (_tmpExercise.getTitle() == null) statement.bindNull(56); else statement.bindText(56, _tmpExercise.getTitle());
          if (_tmpExercise.getNotes() == null) statement.bindNull(57); else statement.bindText(57, _tmpExercise.getNotes());
          if (_tmpExercise.getSegmentsJson() == null) statement.bindNull(58); else statement.bindText(58, _tmpExercise.getSegmentsJson());
          if (_tmpExercise.getLapsJson() == null) statement.bindNull(59); else statement.bindText(59, _tmpExercise.getLapsJson());
          // The boolean is stored as 1 or 0, and the reader turns any nonzero value back into
          // true.
          statement.bindLong(60, _tmpExercise.getHasRoute() ? 1L : 0L);
        } else {
          // Under INSERT OR REPLACE, a NULL in the NOT NULL exercise columns takes their DEFAULT 0.
          for (int _i = 55; _i <= 60; _i++) statement.bindNull(_i);
        }
        if (entity.getMetadata() == null) statement.bindNull(61); else statement.bindText(61, entity.getMetadata());
        // Position 62 is the last placeholder. The delete adapter looks rows up by this same
        // value.
        statement.bindText(62, entity.getPrimaryKey());
      }
    };
    this.__insertAdapterOfIngredient = new EntityInsertAdapter<Ingredient>() {
      @Override
      protected String createQuery() {
        // The insert lists 45 columns in the order bindIngredient fills them: id, originalName,
        // customName, isRecipe, then the 41 nutrition values.
        return "INSERT OR REPLACE INTO `ingredients` (`id`,`originalName`,`customName`,`isRecipe`,`protein`,`carbohydrates`,`fat`,`fiber`,`sugar`,`sodium`,`biotin`,`caffeine`,`calcium`,`chloride`,`cholesterol`,`chromium`,`copper`,`folate`,`folicAcid`,`iodine`,`iron`,`magnesium`,`manganese`,`molybdenum`,`monounsaturatedFat`,`niacin`,`pantothenicAcid`,`phosphorus`,`polyunsaturatedFat`,`potassium`,`riboflavin`,`saturatedFat`,`selenium`,`thiamin`,`transFat`,`unsaturatedFat`,`vitaminA`,`vitaminB12`,`vitaminB6`,`vitaminC`,`vitaminD`,`vitaminE`,`vitaminK`,`zinc`,`calories`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(final SQLiteStatement statement, final Ingredient entity) {
        // The binding is shared with the update adapter, which needs the same positions 1 to 45.
        bindIngredient(statement, entity);
      }
    };
    this.__insertAdapterOfRecipe = new EntityInsertAdapter<Recipe>() {
      @Override
      protected String createQuery() {
        // Replacing on conflict means re-inserting a recipe with an existing id overwrites its
        // name.
        return "INSERT OR REPLACE INTO `recipes` (`id`,`name`) VALUES (?,?)";
      }

      @Override
      protected void bind(final SQLiteStatement statement, final Recipe entity) {
        statement.bindText(1, entity.getId());
        statement.bindText(2, entity.getName());
      }
    };
    this.__insertAdapterOfServingUnit = new EntityInsertAdapter<ServingUnit>() {
      @Override
      protected String createQuery() {
        // A serving unit refers to an ingredient, a recipe, or neither, so the two link columns
        // are nullable.
        return "INSERT OR REPLACE INTO `serving_units` (`id`,`ingredientId`,`recipeId`,`name`,`grams`) VALUES (?,?,?,?,?)";
      }

      @Override
      protected void bind(final SQLiteStatement statement, final ServingUnit entity) {
        statement.bindText(1, entity.getId());
        // A missing link is bound as SQL NULL rather than an empty string. getUnitsForIngredient
        // therefore never matches recipe-only units.
        if (entity.getIngredientId() == null) statement.bindNull(2); else statement.bindText(2, entity.getIngredientId());
        if (entity.getRecipeId() == null) statement.bindNull(3); else statement.bindText(3, entity.getRecipeId());
        statement.bindText(4, entity.getName());
        statement.bindDouble(5, entity.getGrams());
      }
    };
    this.__insertAdapterOfRecipeIngredient = new EntityInsertAdapter<RecipeIngredient>() {
      @Override
      protected String createQuery() {
        // Replacing on conflict lets the same id be written again with a new quantity or unit
        // without deleting it first.
        return "INSERT OR REPLACE INTO `recipe_ingredients` (`id`,`recipeId`,`ingredientId`,`quantity`,`unitId`) VALUES (?,?,?,?,?)";
      }

      @Override
      protected void bind(final SQLiteStatement statement, final RecipeIngredient entity) {
        statement.bindText(1, entity.getId());
        statement.bindText(2, entity.getRecipeId());
        statement.bindText(3, entity.getIngredientId());
        statement.bindDouble(4, entity.getQuantity());
        statement.bindText(5, entity.getUnitId());
      }
    };
    this.__deleteAdapterOfRecord = new EntityDeleteOrUpdateAdapter<Record>() {
      @Override
      protected String createQuery() {
        // The value bound here is the record's primaryKey text.
        return "DELETE FROM `Record` WHERE `primaryKey` = ?";
      }

      @Override
      protected void bind(final SQLiteStatement statement, final Record entity) {
        statement.bindText(1, entity.getPrimaryKey());
      }
    };
    this.__deleteAdapterOfIngredient = new EntityDeleteOrUpdateAdapter<Ingredient>() {
      @Override
      protected String createQuery() {
        // Removes at most the one ingredient row with that id; other tables are not touched here.
        return "DELETE FROM `ingredients` WHERE `id` = ?";
      }

      @Override
      protected void bind(final SQLiteStatement statement, final Ingredient entity) {
        statement.bindText(1, entity.getId());
      }
    };
    this.__deleteAdapterOfRecipe = new EntityDeleteOrUpdateAdapter<Recipe>() {
      @Override
      protected String createQuery() {
        // Only the recipes row is removed here; recipe_ingredients rows for it are handled by
        // their own delete.
        return "DELETE FROM `recipes` WHERE `id` = ?";
      }

      @Override
      protected void bind(final SQLiteStatement statement, final Recipe entity) {
        statement.bindText(1, entity.getId());
      }
    };
    this.__deleteAdapterOfRecipeIngredient = new EntityDeleteOrUpdateAdapter<RecipeIngredient>() {
      @Override
      protected String createQuery() {
        // Removes one recipe_ingredients link by its id, leaving the ingredient and the recipe in
        // place.
        return "DELETE FROM `recipe_ingredients` WHERE `id` = ?";
      }

      @Override
      protected void bind(final SQLiteStatement statement, final RecipeIngredient entity) {
        statement.bindText(1, entity.getId());
      }
    };
    this.__updateAdapterOfIngredient = new EntityDeleteOrUpdateAdapter<Ingredient>() {
      @Override
      protected String createQuery() {
        // The SET list uses the same 45 columns, in the same order, as the ingredient insert, so
        // bindIngredient can fill positions 1 to 45. The WHERE placeholder becomes position 46.
        // SET id receives the same id, so the key of the row does not change.
        return "UPDATE OR ABORT `ingredients` SET `id` = ?,`originalName` = ?,`customName` = ?,`isRecipe` = ?,`protein` = ?,`carbohydrates` = ?,`fat` = ?,`fiber` = ?,`sugar` = ?,`sodium` = ?,`biotin` = ?,`caffeine` = ?,`calcium` = ?,`chloride` = ?,`cholesterol` = ?,`chromium` = ?,`copper` = ?,`folate` = ?,`folicAcid` = ?,`iodine` = ?,`iron` = ?,`magnesium` = ?,`manganese` = ?,`molybdenum` = ?,`monounsaturatedFat` = ?,`niacin` = ?,`pantothenicAcid` = ?,`phosphorus` = ?,`polyunsaturatedFat` = ?,`potassium` = ?,`riboflavin` = ?,`saturatedFat` = ?,`selenium` = ?,`thiamin` = ?,`transFat` = ?,`unsaturatedFat` = ?,`vitaminA` = ?,`vitaminB12` = ?,`vitaminB6` = ?,`vitaminC` = ?,`vitaminD` = ?,`vitaminE` = ?,`vitaminK` = ?,`zinc` = ?,`calories` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(final SQLiteStatement statement, final Ingredient entity) {
        bindIngredient(statement, entity);
        // Position 46 is the WHERE id placeholder and must match the id written to position 1.
        statement.bindText(46, entity.getId());
      }
    };
  }

  // Fills positions 1 to 45 for both the ingredient insert and the ingredient update. Unlike the
  // Record binder, it has no NULL branch for nutrition, so every nutrition column always gets a
  // number.
  private static void bindIngredient(final SQLiteStatement statement, final Ingredient entity) {
    statement.bindText(1, entity.getId());
    statement.bindText(2, entity.getOriginalName());
    if (entity.getCustomName() == null) statement.bindNull(3); else statement.bindText(3, entity.getCustomName());
    // Stored as 1 or 0; readIngredient treats any nonzero value as true.
    statement.bindLong(4, entity.isRecipe() ? 1L : 0L);
    statement.bindDouble(5, entity.getNutritionData().protein);
    statement.bindDouble(6, entity.getNutritionData().carbohydrates);
    statement.bindDouble(7, entity.getNutritionData().fat);
    statement.bindDouble(8, entity.getNutritionData().fiber);
    statement.bindDouble(9, entity.getNutritionData().sugar);
    statement.bindDouble(10, entity.getNutritionData().sodium);
    statement.bindDouble(11, entity.getNutritionData().biotin);
    statement.bindDouble(12, entity.getNutritionData().caffeine);
    statement.bindDouble(13, entity.getNutritionData().calcium);
    statement.bindDouble(14, entity.getNutritionData().chloride);
    statement.bindDouble(15, entity.getNutritionData().cholesterol);
    statement.bindDouble(16, entity.getNutritionData().chromium);
    statement.bindDouble(17, entity.getNutritionData().copper);
    statement.bindDouble(18, entity.getNutritionData().folate);
    statement.bindDouble(19, entity.getNutritionData().folicAcid);
    statement.bindDouble(20, entity.getNutritionData().iodine);
    statement.bindDouble(21, entity.getNutritionData().iron);
    statement.bindDouble(22, entity.getNutritionData().magnesium);
    statement.bindDouble(23, entity.getNutritionData().manganese);
    statement.bindDouble(24, entity.getNutritionData().molybdenum);
    statement.bindDouble(25, entity.getNutritionData().monounsaturatedFat);
    statement.bindDouble(26, entity.getNutritionData().niacin);
    statement.bindDouble(27, entity.getNutritionData().pantothenicAcid);
    statement.bindDouble(28, entity.getNutritionData().phosphorus);
    statement.bindDouble(29, entity.getNutritionData().polyunsaturatedFat);
    statement.bindDouble(30, entity.getNutritionData().potassium);
    statement.bindDouble(31, entity.getNutritionData().riboflavin);
    statement.bindDouble(32, entity.getNutritionData().saturatedFat);
    statement.bindDouble(33, entity.getNutritionData().selenium);
    statement.bindDouble(34, entity.getNutritionData().thiamin);
    statement.bindDouble(35, entity.getNutritionData().transFat);
    statement.bindDouble(36, entity.getNutritionData().unsaturatedFat);
    statement.bindDouble(37, entity.getNutritionData().vitaminA);
    statement.bindDouble(38, entity.getNutritionData().vitaminB12);
    statement.bindDouble(39, entity.getNutritionData().vitaminB6);
    statement.bindDouble(40, entity.getNutritionData().vitaminC);
    statement.bindDouble(41, entity.getNutritionData().vitaminD);
    statement.bindDouble(42, entity.getNutritionData().vitaminE);
    statement.bindDouble(43, entity.getNutritionData().vitaminK);
    statement.bindDouble(44, entity.getNutritionData().zinc);
    statement.bindDouble(45, entity.getNutritionData().calories);
  }

  @Override
  public Object insertRecords(final List<Record> records, final Continuation<? super Unit> $completion) {
    // The flags run the block as a write inside one transaction, so the whole list is written as
    // one unit.
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      __insertAdapterOfRecord.insert(_connection, records);
      return Unit.INSTANCE;
    }, $completion);
  }

  @Override
  public Object deleteRecord(final Record record, final Continuation<? super Unit> $completion) {
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      // The handle call's row count is dropped, so deleting a record that is not stored completes
      // without error.
      __deleteAdapterOfRecord.handle(_connection, record);
      return Unit.INSTANCE;
    }, $completion);
  }

  @Override
  public Flow<List<Record>> getAllInRange(final RecordType type, final Instant start, final Instant end) {
    // Code 0 returns full Record objects. The Flow re-runs the query after each write to the
    // Record table.
    return FlowUtil.createFlow(__db, false, new String[] {"Record"}, new RecordListQuery(this, type, start, end, (byte) 0));
  }

  @Override
  public Flow<Double> sumInRange(final RecordType type, final Instant start, final Instant end) {
    // Code 1 yields one total: nutrition_calories for the Nutrition type, value for every other
    // type.
    return FlowUtil.createFlow(__db, false, new String[] {"Record"}, new RecordListQuery(this, type, start, end, (byte) 1));
  }

  @Override
  public Object getDailyAverages(final RecordType type, final Instant start, final Instant end, final Continuation<? super List<HealthDao.DailySum>> $completion) {
    // The flags run this as a single read-only pass without a transaction. Code 2 averages values
    // per local day.
    return DBUtil.performSuspending(__db, true, false, new RecordListQuery(this, type, start, end, (byte) 2), $completion);
  }

  @Override
  public Object getDailySums(final RecordType type, final Instant start, final Instant end, final Continuation<? super List<HealthDao.DailySum>> $completion) {
    // Code 3 has no case of its own and falls to the per-day sum branch.
    return DBUtil.performSuspending(__db, true, false, new RecordListQuery(this, type, start, end, (byte) 3), $completion);
  }

  @Override
  public Object getHourlySums(final RecordType type, final long start, final long end, final Continuation<? super List<HealthDao.HourlySum>> $completion) {
    // Unlike the daily methods, this one takes raw long bounds and binds them without conversion.
    // Code 0 sums per local hour.
    return DBUtil.performSuspending(__db, true, false, new HourlySumQuery(this, type, start, end, (byte) 0), $completion);
  }

  @Override
  public Object getHourlyAverages(final RecordType type, final long start, final long end, final Continuation<? super List<HealthDao.HourlySum>> $completion) {
    // Any code other than 0 averages per hour; 1 is used here.
    return DBUtil.performSuspending(__db, true, false, new HourlySumQuery(this, type, start, end, (byte) 1), $completion);
  }

  @Override
  public Object getMaxHeartRate(final Instant start, final Instant end, final Continuation<? super Double> $completion) {
    // Code 0 gives the largest HeartRate value in the range, or null if none match.
    return DBUtil.performSuspending(__db, true, false, new AggregateQuery(this, start, end, (byte) 0), $completion);
  }

  @Override
  public Object getMinHeartRate(final Instant start, final Instant end, final Continuation<? super Double> $completion) {
    // Code 2 reaches AggregateQuery's default branch, which computes the MIN.
    return DBUtil.performSuspending(__db, true, false, new AggregateQuery(this, start, end, (byte) 2), $completion);
  }

  @Override
  public Flow<NutritionData> sumNutritionInRange(final Instant start, final Instant end) {
    // Code 1 returns the per-nutrient totals as a Flow. Every total is 0.0 when no Nutrition rows
    // fall in the range.
    return FlowUtil.createFlow(__db, false, new String[] {"Record"}, new AggregateQuery(this, start, end, (byte) 1));
  }

  @Override
  public Object insertIngredient(final Ingredient ingredient, final Continuation<? super Unit> $completion) {
    // Code 2 falls to IngredientWriteFunction's default branch, which runs the INSERT OR REPLACE
    // adapter.
    return DBUtil.performSuspending(__db, false, true, new IngredientWriteFunction(this, ingredient, (byte) 2), $completion);
  }

  @Override
  public Object updateIngredient(final Ingredient ingredient, final Continuation<? super Unit> $completion) {
    // Code 1 runs UPDATE OR ABORT keyed on the ingredient's id.
    return DBUtil.performSuspending(__db, false, true, new IngredientWriteFunction(this, ingredient, (byte) 1), $completion);
  }

  @Override
  public Object deleteIngredient(final Ingredient ingredient, final Continuation<? super Unit> $completion) {
    // Code 0 deletes by id inside a write transaction.
    return DBUtil.performSuspending(__db, false, true, new IngredientWriteFunction(this, ingredient, (byte) 0), $completion);
  }

  @Override
  public Object getIngredient(final String id, final Continuation<? super Ingredient> $completion) {
    // Returns null when no ingredient has the given id. The statement is closed in finally even if
    // reading the row throws.
    return DBUtil.performSuspending(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare("SELECT * FROM ingredients WHERE id = ?");
      try {
        _stmt.bindText(1, id);
        // Only the first row is read; the query matches on a single id.
        return _stmt.step() ? readIngredient(_stmt) : null;
      } finally {
        _stmt.close();
      }
    }, $completion);
  }

  @Override
  public Flow<List<Ingredient>> getAllIngredients() {
    // The Flow re-runs after writes to the ingredients table. An empty table gives an empty list,
    // not null.
    return FlowUtil.createFlow(__db, false, new String[] {"ingredients"}, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare("SELECT * FROM ingredients");
      try {
        final List<Ingredient> _result = new ArrayList<>();
        while (_stmt.step()) {
          _result.add(readIngredient(_stmt));
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public Object insertRecipe(final Recipe recipe, final Continuation<? super Unit> $completion) {
    // Code 0 inserts or replaces the recipe row.
    return DBUtil.performSuspending(__db, false, true, new RecipeWriteFunction(this, recipe, (byte) 0), $completion);
  }

  @Override
  public Object deleteRecipe(final Recipe recipe, final Continuation<? super Unit> $completion) {
    // Any code other than 0 deletes; 1 is used here.
    return DBUtil.performSuspending(__db, false, true, new RecipeWriteFunction(this, recipe, (byte) 1), $completion);
  }

  @Override
  public Object getRecipe(final String id, final Continuation<? super Recipe> $completion) {
    // Returns null when no recipe has the given id.
    return DBUtil.performSuspending(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare("SELECT * FROM recipes WHERE id = ?");
      try {
        _stmt.bindText(1, id);
        return _stmt.step() ? readRecipe(_stmt) : null;
      } finally {
        _stmt.close();
      }
    }, $completion);
  }

  @Override
  public Flow<List<Recipe>> getAllRecipes() {
    // The Flow follows writes to the recipes table only, so changes to recipe_ingredients do not
    // trigger it.
    return FlowUtil.createFlow(__db, false, new String[] {"recipes"}, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare("SELECT * FROM recipes");
      try {
        final List<Recipe> _result = new ArrayList<>();
        while (_stmt.step()) {
          _result.add(readRecipe(_stmt));
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public Object insertRecipeIngredient(final RecipeIngredient recipeIngredient, final Continuation<? super Unit> $completion) {
    // Code 0 runs the INSERT OR REPLACE adapter for the link row.
    return DBUtil.performSuspending(__db, false, true, new RecipeIngredientWriteFunction(this, recipeIngredient, (byte) 0), $completion);
  }

  @Override
  public Object deleteRecipeIngredient(final RecipeIngredient recipeIngredient, final Continuation<? super Unit> $completion) {
    // Code 1 reaches the delete branch, which matches on id.
    return DBUtil.performSuspending(__db, false, true, new RecipeIngredientWriteFunction(this, recipeIngredient, (byte) 1), $completion);
  }

  @Override
  public Object getIngredientsForRecipe(final String recipeId, final Continuation<? super List<RecipeIngredient>> $completion) {
    return DBUtil.performSuspending(__db, true, false, (_connection) -> {
      // Every column index is looked up by name on each row. A recipe with no links gives an empty
      // list.
      final SQLiteStatement _stmt = _connection.prepare("SELECT * FROM recipe_ingredients WHERE recipeId = ?");
      try {
        _stmt.bindText(1, recipeId);
        final List<RecipeIngredient> _result = new ArrayList<>();
        while (_stmt.step()) {
          _result.add(new RecipeIngredient(_stmt.getText(SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id")), _stmt.getText(SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "recipeId")), _stmt.getText(SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "ingredientId")), _stmt.getDouble(SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "quantity")), _stmt.getText(SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "unitId"))));
        }
        return _result;
      } finally {
        _stmt.close();
      }
    }, $completion);
  }

  @Override
  public Object insertServingUnit(final ServingUnit unit, final Continuation<? super Unit> $completion) {
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      // A single unit is written with INSERT OR REPLACE inside a write transaction.
      __insertAdapterOfServingUnit.insert(_connection, unit);
      return Unit.INSTANCE;
    }, $completion);
  }

  @Override
  public Object getUnitsForIngredient(final String ingredientId, final Continuation<? super List<ServingUnit>> $completion) {
    return DBUtil.performSuspending(__db, true, false, (_connection) -> {
      // Under SQL comparison rules, rows whose ingredientId is NULL never satisfy "= ?", so units
      // attached only to recipes are not returned.
      final SQLiteStatement _stmt = _connection.prepare("SELECT * FROM serving_units WHERE ingredientId = ?");
      try {
        _stmt.bindText(1, ingredientId);
        // The two nullable columns are located once before the loop because each row needs them
        // twice, once for isNull and once for getText.
        final int _columnIndexOfIngredientId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "ingredientId");
        final int _columnIndexOfRecipeId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "recipeId");
        final List<ServingUnit> _result = new ArrayList<>();
        while (_stmt.step()) {
          _result.add(new ServingUnit(_stmt.getText(SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id")), _stmt.isNull(_columnIndexOfIngredientId) ? null : _stmt.getText(_columnIndexOfIngredientId), _stmt.isNull(_columnIndexOfRecipeId) ? null : _stmt.getText(_columnIndexOfRecipeId), _stmt.getText(SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "name")), _stmt.getDouble(SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "grams"))));
        }
        return _result;
      } finally {
        _stmt.close();
      }
    }, $completion);
  }

  // Reads the row the statement is currently on and finds the columns by name, so any SELECT that
  // includes id and name works.
  private static Recipe readRecipe(final SQLiteStatement _stmt) {
    return new Recipe(_stmt.getText(SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id")), _stmt.getText(SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "name")));
  }

  // Rebuilds an Ingredient from the current row. getColumnIndexOrThrow throws if a needed column
  // is missing, so callers must select every ingredients column, as SELECT * does. The nutrition
  // values are passed in the same order as the NutritionData constructor arguments used everywhere
  // else in this package.
  private static Ingredient readIngredient(final SQLiteStatement _stmt) {
    final int _columnIndexOfCustomName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "customName");
    final NutritionData _tmpNutritionData = new NutritionData(_stmt.getDouble(SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "protein")), _stmt.getDouble(SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "carbohydrates")), _stmt.getDouble(SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "fat")), _stmt.getDouble(SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "fiber")), _stmt.getDouble(SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sugar")), _stmt.getDouble(SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sodium")), _stmt.getDouble(SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "biotin")), _stmt.getDouble(SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "caffeine")), _stmt.getDouble(SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "calcium")), _stmt.getDouble(SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "chloride")), _stmt.getDouble(SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "cholesterol")), _stmt.getDouble(SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "chromium")), _stmt.getDouble(SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "copper")), _stmt.getDouble(SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "folate")), _stmt.getDouble(SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "folicAcid")), _stmt.getDouble(SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "iodine")), _stmt.getDouble(SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "iron")), _stmt.getDouble(SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "magnesium")), _stmt.getDouble(SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "manganese")), _stmt.getDouble(SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "molybdenum")), _stmt.getDouble(SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "monounsaturatedFat")), _stmt.getDouble(SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "niacin")), _stmt.getDouble(SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "pantothenicAcid")), _stmt.getDouble(SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "phosphorus")), _stmt.getDouble(SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "polyunsaturatedFat")), _stmt.getDouble(SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "potassium")), _stmt.getDouble(SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "riboflavin")), _stmt.getDouble(SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "saturatedFat")), _stmt.getDouble(SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "selenium")), _stmt.getDouble(SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "thiamin")), _stmt.getDouble(SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "transFat")), _stmt.getDouble(SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "unsaturatedFat")), _stmt.getDouble(SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "vitaminA")), _stmt.getDouble(SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "vitaminB12")), _stmt.getDouble(SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "vitaminB6")), _stmt.getDouble(SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "vitaminC")), _stmt.getDouble(SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "vitaminD")), _stmt.getDouble(SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "vitaminE")), _stmt.getDouble(SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "vitaminK")), _stmt.getDouble(SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "zinc")), _stmt.getDouble(SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "calories")));
    // A NULL customName becomes null, and isRecipe becomes true for any nonzero value.
    return new Ingredient(_stmt.getText(SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id")), _stmt.getText(SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "originalName")), _stmt.isNull(_columnIndexOfCustomName) ? null : _stmt.getText(_columnIndexOfCustomName), _stmt.getLong(SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isRecipe")) != 0, _tmpNutritionData);
  }

  // Returns an empty list: no converter classes are listed as required, and the Converters methods
  // are called statically instead.
  public static List<KClass<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  // Produces the text stored in the type column, spelled exactly like the constant name. Renaming
  // a constant changes what new rows store, and older rows then fail __RecordType_stringToEnum. A
  // null argument makes the enum switch throw NullPointerException.
  public static String __RecordType_enumToString(final RecordType _value) {
    switch (_value) {
      case Steps: return "Steps";
      case Wheelchair: return "Wheelchair";
      case Distance: return "Distance";
      case CaloriesTotal: return "CaloriesTotal";
      case CaloriesActive: return "CaloriesActive";
      case CaloriesBasal: return "CaloriesBasal";
      case Floors: return "Floors";
      case Elevation: return "Elevation";
      case HeartRate: return "HeartRate";
      case RestingHeartRate: return "RestingHeartRate";
      case HeartRateVariabilityRmssd: return "HeartRateVariabilityRmssd";
      case RespiratoryRate: return "RespiratoryRate";
      case OxygenSaturation: return "OxygenSaturation";
      case BloodPressure: return "BloodPressure";
      case BloodGlucose: return "BloodGlucose";
      case Vo2Max: return "Vo2Max";
      case SkinTemperature: return "SkinTemperature";
      case Weight: return "Weight";
      case Height: return "Height";
      case BodyFat: return "BodyFat";
      case LeanBodyMass: return "LeanBodyMass";
      case BoneMass: return "BoneMass";
      case BodyWaterMass: return "BodyWaterMass";
      case Sleep: return "Sleep";
      case Mindfulness: return "Mindfulness";
      case Hydration: return "Hydration";
      case Nutrition: return "Nutrition";
      case Exercise: return "Exercise";
      default:
        // Unreachable for the listed constants; an unmapped value throws.
        throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + _value);
    }
  }

  // Reverses __RecordType_enumToString with an exact, case-sensitive match: "HeartRate" maps back,
  // but "heartrate" does not. A null string makes the switch throw NullPointerException.
  public static RecordType __RecordType_stringToEnum(final String _value) {
    switch (_value) {
      case "Steps": return RecordType.Steps;
      case "Wheelchair": return RecordType.Wheelchair;
      case "Distance": return RecordType.Distance;
      case "CaloriesTotal": return RecordType.CaloriesTotal;
      case "CaloriesActive": return RecordType.CaloriesActive;
      case "CaloriesBasal": return RecordType.CaloriesBasal;
      case "Floors": return RecordType.Floors;
      case "Elevation": return RecordType.Elevation;
      case "HeartRate": return RecordType.HeartRate;
      case "RestingHeartRate": return RecordType.RestingHeartRate;
      case "HeartRateVariabilityRmssd": return RecordType.HeartRateVariabilityRmssd;
      case "RespiratoryRate": return RecordType.RespiratoryRate;
      case "OxygenSaturation": return RecordType.OxygenSaturation;
      case "BloodPressure": return RecordType.BloodPressure;
      case "BloodGlucose": return RecordType.BloodGlucose;
      case "Vo2Max": return RecordType.Vo2Max;
      case "SkinTemperature": return RecordType.SkinTemperature;
      case "Weight": return RecordType.Weight;
      case "Height": return RecordType.Height;
      case "BodyFat": return RecordType.BodyFat;
      case "LeanBodyMass": return RecordType.LeanBodyMass;
      case "BoneMass": return RecordType.BoneMass;
      case "BodyWaterMass": return RecordType.BodyWaterMass;
      case "Sleep": return RecordType.Sleep;
      case "Mindfulness": return RecordType.Mindfulness;
      case "Hydration": return RecordType.Hydration;
      case "Nutrition": return RecordType.Nutrition;
      case "Exercise": return RecordType.Exercise;
      default:
        break;
    }
    // Reached for any text no case matches; the message ends with the offending value, for example
    // "...unknown value: Stairs".
    throw new IllegalArgumentException("Can't convert value to enum, unknown value: ".concat(_value));
  }
}
