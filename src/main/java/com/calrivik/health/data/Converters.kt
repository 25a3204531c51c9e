package com.calrivik.health.data

import androidx.room.TypeConverter

/**
 * Room type converters: instants are stored as epoch milliseconds.
 */
object Converters {
    @TypeConverter
    @JvmStatic
    fun toTS(instant: kotlin.time.Instant): Long = instant.toEpochMilliseconds()

    @TypeConverter
    @JvmStatic
    fun fromTimestamp(value: Long?): java.time.Instant? = value?.let { java.time.Instant.ofEpochMilli(it) }

    @TypeConverter
    @JvmStatic
    fun dateToTimestamp(instant: java.time.Instant?): Long? = instant?.toEpochMilli()
}
