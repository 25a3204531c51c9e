/*
 * Room entity for the recipes table, holding each recipe's id and name.
 */
package com.calrivik.health.data

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity("recipes")
data class Recipe(
    @PrimaryKey
    val id: String,
    val name: String
)
