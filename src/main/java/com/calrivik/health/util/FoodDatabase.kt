package com.calrivik.health.util

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import com.calrivik.health.R
import java.io.File
import java.net.URL
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.withContext

/**
 * The offline food pack: food.db, a SQLite file with the foods' names (table foods: id, name,
 * record) and the pack's metadata (table meta: version, foods), and food.bin, the foods' nutrients
 * as records of 41 big-endian doubles per gram in NutritionData's order. Both are fetched from the
 * server named by the food_database_url setting and kept in the app's files directory.
 */
object FoodDatabase {
    lateinit var appContext: Context

    val dbFile get() = File(appContext.filesDir, "food.db")
    val binFile get() = File(appContext.filesDir, "food.bin")
    val partDbFile get() = File(appContext.filesDir, "food.db.part")
    val partBinFile get() = File(appContext.filesDir, "food.bin.part")

    data class Meta(val version: String, val foods: Int)

    sealed class Status {
        /** The metadata of the installed pack, null while none is installed. */
        open val installed: Meta? get() = null

        data object NotInstalled : Status()
        data object Downloading : Status()
        data class Failed(val message: String) : Status()
        data class Ready(val meta: Meta) : Status() {
            override val installed get() = meta
        }
    }

    val _status = MutableStateFlow<Status>(Status.NotInstalled)

    /** The installed pack's metadata, or null when either file is missing. */
    fun installedMeta(): Meta? {
        if (!dbFile.exists() || !binFile.exists()) return null
        return openReadOnly(dbFile).use { db ->
            db.rawQuery("SELECT version, foods FROM meta", null).use { c ->
                if (c.moveToFirst()) Meta(c.getString(0), c.getInt(1)) else null
            }
        }
    }

    fun openReadOnly(file: File): SQLiteDatabase = SQLiteDatabase.openDatabase(
        file.path, null, SQLiteDatabase.OPEN_READONLY or SQLiteDatabase.NO_LOCALIZED_COLLATORS
    )

    /**
     * Downloads both files into their .part names and renames them into place only when both are
     * complete, so an interrupted download never looks installed.
     */
    suspend fun install() {
        _status.value = Status.Downloading
        _status.value = try {
            withContext(Dispatchers.IO) {
                val base = appContext.getString(R.string.food_database_url)
                URL(base + binFile.name).openStream().use { input -> partBinFile.outputStream().use { input.copyTo(it) } }
                URL(base + dbFile.name).openStream().use { input -> partDbFile.outputStream().use { input.copyTo(it) } }
                partBinFile.renameTo(binFile)
                partDbFile.renameTo(dbFile)
                installedMeta()?.let { Status.Ready(it) } ?: Status.Failed(dbFile.name)
            }
        } catch (e: Exception) {
            Status.Failed(e.message ?: e.toString())
        }
    }
}
