/*
 * Holds an exercise's type, title, notes, segment and lap strings and route flag; the two "0"
 * defaults match the DEFAULT 0 on the matching exercise_ columns.
 */
package com.calrivik.health.data

import androidx.room.ColumnInfo
import kotlinx.serialization.Serializable

@Serializable
data class ExerciseData(
    @ColumnInfo(defaultValue = "0")
    val exerciseType: Int = 0,
    val title: String? = null,
    val notes: String? = null,
    val segmentsJson: String? = null,
    val lapsJson: String? = null,
    @ColumnInfo(defaultValue = "0")
    val hasRoute: Boolean = false,
)
