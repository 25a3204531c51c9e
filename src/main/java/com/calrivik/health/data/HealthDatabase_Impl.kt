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
   * The DAO is built on first use and then reused for the life of this database object.
   */
  private val _healthDao: Lazy<HealthDao> = lazy {
    HealthDao_Impl(this)
  }

  protected override fun createOpenDelegate(): RoomOpenDelegate {
    // Both hash arguments must equal the identity hash written to room_master_table below, or
    // opening an existing file is treated as a schema mismatch.
    val _openDelegate: RoomOpenDelegate = object : RoomOpenDelegate(3, "e4e1e9dd0341b4ac8be339aad4f9234b", "e4e1e9dd0341b4ac8be339aad4f9234b") {
      public override fun dropAllTables(connection: SQLiteConnection) {
        // Only Record is dropped here, even though the tracker and clear lists also name
        // Ingredient, Recipe, RecipeIngredient and ServingUnit.
        execSQL(connection, "DROP TABLE IF EXISTS `Record`")
      }

      public override fun createAllTables(connection: SQLiteConnection) {
        // The exercise_ columns hold the ExerciseData fields, one column per field, with the
        // column names prefixed.
        execSQL(connection, "CREATE TABLE IF NOT EXISTS `Record` (`id` INTEGER NOT NULL, `dataOrigin` TEXT NOT NULL, `recordType` TEXT NOT NULL, `startTimeMillis` INTEGER NOT NULL, `endTimeMillis` INTEGER NOT NULL, `value` REAL NOT NULL, `value2` REAL NOT NULL, `exercise_exerciseType` INTEGER NOT NULL, `exercise_title` TEXT, `exercise_notes` TEXT, `exercise_segmentsJson` TEXT, `exercise_lapsJson` TEXT, `exercise_hasRoute` INTEGER NOT NULL, PRIMARY KEY(`id`))")
        execSQL(connection, "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
        // Row id 42 holds the identity hash that is checked on later opens; INSERT OR REPLACE
        // keeps it a single row.
        execSQL(connection, "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'e4e1e9dd0341b4ac8be339aad4f9234b')")
      }

      public override fun onCreate(connection: SQLiteConnection) {
      }

      public override fun onOpen(connection: SQLiteConnection) {
        // Change tracking must be set up on every open so observers of these tables get notified.
        internalInitInvalidationTracker(connection)
      }

      public override fun onPreMigrate(connection: SQLiteConnection) {
      }

      public override fun onPostMigrate(connection: SQLiteConnection) {
      }

      // Compares the live Record table with the expected columns. Any difference in type,
      // nullability or primary key position fails the open and reports both layouts.
      public override fun onValidateSchema(connection: SQLiteConnection): RoomOpenDelegate.ValidationResult {
        val _columnsRecord: MutableMap<String, TableInfo.Column> = mutableMapOf()
        // The fourth argument is the position in the primary key: 1 for id, 0 for columns outside
        // the key.
        _columnsRecord.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsRecord.put("dataOrigin", TableInfo.Column("dataOrigin", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsRecord.put("recordType", TableInfo.Column("recordType", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsRecord.put("startTimeMillis", TableInfo.Column("startTimeMillis", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsRecord.put("endTimeMillis", TableInfo.Column("endTimeMillis", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsRecord.put("value", TableInfo.Column("value", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsRecord.put("value2", TableInfo.Column("value2", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsRecord.put("exercise_exerciseType", TableInfo.Column("exercise_exerciseType", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        // false marks a nullable column; it must match the missing NOT NULL on the TEXT columns in
        // the migration.
        _columnsRecord.put("exercise_title", TableInfo.Column("exercise_title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsRecord.put("exercise_notes", TableInfo.Column("exercise_notes", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsRecord.put("exercise_segmentsJson", TableInfo.Column("exercise_segmentsJson", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsRecord.put("exercise_lapsJson", TableInfo.Column("exercise_lapsJson", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsRecord.put("exercise_hasRoute", TableInfo.Column("exercise_hasRoute", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysRecord: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesRecord: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoRecord: TableInfo = TableInfo("Record", _columnsRecord, _foreignKeysRecord, _indicesRecord)
        val _existingRecord: TableInfo = read(connection, "Record")
        if (!_infoRecord.equals(_existingRecord)) {
          return RoomOpenDelegate.ValidationResult(false, """
              |Migration didn't properly handle Record(com.calrivik.health.data.Record).
              | Expected:
              |""".trimMargin() + _infoRecord + """
              |
              | Found:
              |""".trimMargin() + _existingRecord)
        }
        return RoomOpenDelegate.ValidationResult(true, null)
      }
    }
    return _openDelegate
  }

  protected override fun createInvalidationTracker(): InvalidationTracker {
    val _shadowTablesMap: MutableMap<String, String> = mutableMapOf()
    val _viewTables: MutableMap<String, Set<String>> = mutableMapOf()
    // Writes to any of these tables invalidate queries that read them.
    return InvalidationTracker(this, _shadowTablesMap, _viewTables, "Record", "Ingredient", "Recipe", "ServingUnit", "RecipeIngredient")
  }

  public override fun clearAllTables() {
    // true makes the clear also enforce foreign keys while rows are deleted.
    super.performClear(true, "Record", "Ingredient", "Recipe", "RecipeIngredient", "ServingUnit")
  }

  protected override fun getRequiredTypeConverterClasses(): Map<KClass<*>, List<KClass<*>>> {
    val _typeConvertersMap: MutableMap<KClass<*>, List<KClass<*>>> = mutableMapOf()
    // Converters needed by the DAO are listed so any that were supplied can be checked when the
    // database is built.
    _typeConvertersMap.put(HealthDao::class, HealthDao_Impl.getRequiredConverters())
    return _typeConvertersMap
  }

  public override fun getRequiredAutoMigrationSpecClasses(): Set<KClass<out AutoMigrationSpec>> {
    val _autoMigrationSpecsSet: MutableSet<KClass<out AutoMigrationSpec>> = mutableSetOf()
    return _autoMigrationSpecsSet
  }

  public override fun createAutoMigrations(autoMigrationSpecs: Map<KClass<out AutoMigrationSpec>, AutoMigrationSpec>): List<Migration> {
    val _autoMigrations: MutableList<Migration> = mutableListOf()
    return _autoMigrations
  }

  public override fun healthDao(): HealthDao = _healthDao.value
}
