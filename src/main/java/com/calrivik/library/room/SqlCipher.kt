package com.calrivik.library.room

/**
 * Loads SQLCipher's native library; it must run before an encrypted database is opened.
 */
fun loadSqlCipher() {
    System.loadLibrary("sqlcipher")
}
