package com.calrivik.health.util

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import com.calrivik.health.data.NutritionData
import java.io.File
import java.io.RandomAccessFile

/** Searches the installed food pack (see [FoodDatabase]) and reads a found food's nutrients. */
object FoodSearchAPI {
    /** One food of the pack; [record] is its index in food.bin. */
    data class SearchResult(val id: Long, val displayName: String, val record: Int)

    private var db: SQLiteDatabase? = null

    /** Opens the installed pack for searching, once per file; null while no pack is installed. */
    fun open(context: Context): SQLiteDatabase? {
        val file = File(context.filesDir, FoodDatabase.dbFile.name)
        db?.takeIf { it.isOpen && it.path == file.path }?.let { return it }
        db = if (file.exists()) FoodDatabase.openReadOnly(file) else null
        return db
    }

    /** Foods whose name contains [query], ignoring case, by name; empty without a pack. */
    fun find(query: String): List<SearchResult> {
        val db = open(FoodDatabase.appContext) ?: return emptyList()
        return db.rawQuery(
            "SELECT id, name, record FROM foods WHERE name LIKE ? ORDER BY name LIMIT 50", arrayOf("%$query%")
        ).use { c ->
            List(c.count) { c.moveToPosition(it); SearchResult(c.getLong(0), c.getString(1), c.getInt(2)) }
        }
    }

    /** The food's nutrients per gram, read from its record in food.bin. */
    fun nutrition(result: SearchResult): NutritionData = RandomAccessFile(FoodDatabase.binFile, "r").use { f ->
        f.seek(result.record * 41L * 8)
        val v = DoubleArray(41) { f.readDouble() }
        NutritionData(v[0], v[1], v[2], v[3], v[4], v[5], v[6], v[7], v[8], v[9], v[10], v[11], v[12], v[13],
            v[14], v[15], v[16], v[17], v[18], v[19], v[20], v[21], v[22], v[23], v[24], v[25], v[26], v[27],
            v[28], v[29], v[30], v[31], v[32], v[33], v[34], v[35], v[36], v[37], v[38], v[39], v[40])
    }
}
