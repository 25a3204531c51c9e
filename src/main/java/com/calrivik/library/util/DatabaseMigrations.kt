package com.calrivik.library.util

import androidx.room.migration.Migration

/**
 * A database's hand-written migrations, handed to Room's builder when the database is opened.
 */
interface DatabaseMigrations {
    val migrations: List<Migration>
}
