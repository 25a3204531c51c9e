/*
 * Registers the five entity tables with Room at schema version 4 and applies the type converters
 * to every DAO. The companion supplies the manual migrations, whose only step adds the exercise
 * columns to Record when moving from version 3 to 4.
 */
package com.calrivik.health.data

import androidx.room.Database
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import androidx.room.migration.Migration
import com.calrivik.library.util.DatabaseMigrations

@Database(
    entities = [
        Record::class,
        Ingredient::class,
        Recipe::class,
        RecipeIngredient::class,
        ServingUnit::class,
    ], version = 4
)
@TypeConverters(Converters::class)
abstract class HealthDatabase : RoomDatabase() {
    abstract fun healthDao(): HealthDao

    companion object: DatabaseMigrations {
        override val migrations = listOf(
            Migration(3, 4) { database ->
                database.execSQL("ALTER TABLE Record ADD COLUMN exercise_exerciseType INTEGER NOT NULL DEFAULT 0")
                // SQLite refuses to add a NOT NULL column without a default, so the two INTEGER
                // columns carry DEFAULT 0 and existing rows read as type 0 with no route.
                database.execSQL("ALTER TABLE Record ADD COLUMN exercise_title TEXT")
                database.execSQL("ALTER TABLE Record ADD COLUMN exercise_notes TEXT")
                database.execSQL("ALTER TABLE Record ADD COLUMN exercise_segmentsJson TEXT")
                database.execSQL("ALTER TABLE Record ADD COLUMN exercise_lapsJson TEXT")
                database.execSQL("ALTER TABLE Record ADD COLUMN exercise_hasRoute INTEGER NOT NULL DEFAULT 0")
            }
        )
    }
}
