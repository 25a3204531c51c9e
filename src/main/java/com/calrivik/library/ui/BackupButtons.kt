/*
 * Backs up the app's database to a password-encrypted document and restores it from one. A button
 * press sets the dialog's action, and confirming starts BackupPasswordTask on the IO dispatcher.
 * That task copies the typed password into the file-level pendingPassword and raises
 * exportRequested or importRequested on Main. A LaunchedEffect then opens the document picker,
 * whose BackupDocumentCallback runs runExport or runImport. Both of those read pendingPassword, so
 * it must be set before the picker returns. They use BackupCipher to encrypt or decrypt the JSON
 * of every user table.
 */
package com.calrivik.library.ui

import android.content.ContentValues
import android.content.Context
import android.database.Cursor
import android.net.Uri
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.sqlite.db.SupportSQLiteDatabase
import com.calrivik.health.ui.BodyPageActions
import com.calrivik.health.util.HealthViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.doubleOrNull
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.longOrNull
import java.io.IOException
import java.security.SecureRandom
import javax.crypto.Cipher
import javax.crypto.SecretKeyFactory
import javax.crypto.spec.GCMParameterSpec
import javax.crypto.spec.PBEKeySpec
import javax.crypto.spec.SecretKeySpec

/** What the password dialog was opened for. */
enum class PasswordDialogAction { EXPORT, IMPORT }

// The password typed in the dialog, kept for the document step that follows it.
@Volatile
private var pendingPassword: String = ""

/**
 * The top bar's backup and restore buttons. Each asks for a password, then for a document, and
 * exports the app's data to it or imports the data from it.
 */
@Suppress("UNCHECKED_CAST")
@Composable
fun BackupButtons() {
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    // The !! throws when no ViewModelStoreOwner is provided, and the casts below throw if the
    // owner lacks a default factory. Keying remember on the owner rebuilds the lazy holder when
    // the owner changes.
    val owner = LocalViewModelStoreOwner.current!!
    val viewModel = remember(owner) {
        ViewModelLazy(
            HealthViewModel::class,
            { owner.viewModelStore },
            { (owner as HasDefaultViewModelProviderFactory).defaultViewModelProviderFactory },
            { (owner as HasDefaultViewModelProviderFactory).defaultViewModelCreationExtras }
        )
    }
    val password = remember { mutableStateOf("") }
    val action = remember { mutableStateOf<PasswordDialogAction?>(null) }
    // These flags carry the request from the IO task back into composition, where a picker
    // launcher can be called.
    val exportRequested = remember { mutableStateOf(false) }
    val importRequested = remember { mutableStateOf(false) }
    // The last argument is the operation code passed on to BackupTransferTask: 0 exports here, and
    // the import launcher passes 1.
    val exportLauncher = rememberLauncherForActivityResult(
        ActivityResultContracts.CreateDocument("application/octet-stream"),
        BackupDocumentCallback(viewModel, scope, password, action, exportRequested, context, 0)
    )
    val importLauncher = rememberLauncherForActivityResult(
        ActivityResultContracts.OpenDocument(),
        BackupDocumentCallback(viewModel, scope, password, action, importRequested, context, 1)
    )
    // The flag is reset before launching, so the effect restarts with false and does nothing; each
    // true value opens the picker exactly once.
    LaunchedEffect(exportRequested.value) {
        if (exportRequested.value) {
            exportRequested.value = false
            exportLauncher.launch("health-backup.bin")
        }
    }
    LaunchedEffect(importRequested.value) {
        if (importRequested.value) {
            importRequested.value = false
            // Any MIME type is accepted; BackupCipher.decrypt rejects files without its header.
            importLauncher.launch(arrayOf("*/*"))
        }
    }
    // The password is cleared on each press so the dialog never opens with the previous entry.
    IconButton(onClick = { password.value = ""; action.value = PasswordDialogAction.EXPORT }) { IconBackup() }
    IconButton(onClick = { password.value = ""; action.value = PasswordDialogAction.IMPORT }) { IconRestore() }
    // The dialog stays while action is non-null; dismissing or confirming sets it to null and
    // closes it.
    if (action.value != null) {
        // The confirm button is the given compiled slot lambda; it starts BackupPasswordConfirm.
        val confirm = AppScaffoldSlot(scope, context, viewModel, password, action, exportRequested, importRequested, 2)
        AlertDialog(
            onDismissRequest = { action.value = null },
            confirmButton = confirm as @Composable () -> Unit,
            dismissButton = { BodyPageActions(action as MutableState<Any>, 3)() },
            title = { BodyPageActions(action as MutableState<Any>, 6)() },
            text = { BodyPageActions(password as MutableState<Any>, 7)() }
        )
    }
}

/**
 * The IO task that the dialog's confirm button starts: keeps the password for the document step
 * and asks for the document to export to or import from.
 */
class BackupPasswordTask(
    private val action: PasswordDialogAction?,
    private val exportRequested: MutableState<Boolean>,
    private val context: Context,
    private val viewModel: ViewModelLazy<*>,
    private val password: String,
    private val importRequested: MutableState<Boolean>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // This is written before a flag is raised, so the document step that follows reads this
        // password.
        pendingPassword = password
        // Compose state is written on Main; an unknown or null action raises neither flag, and no
        // picker opens.
        withContext(Dispatchers.Main) {
            if (action == PasswordDialogAction.EXPORT) exportRequested.value = true
            else if (action == PasswordDialogAction.IMPORT) importRequested.value = true
        }
    }
}

/** Writes every table of the app's database to [uri], encrypted with the dialog's password. */
suspend fun runExport(context: Context, viewModel: ViewModelLazy<*>, uri: Uri) {
    try {
        val database = (viewModel.value as HealthViewModel).repository.database
        // Maps each table name to an array of row objects, e.g. {"t":[{"id":1,"name":"a"}]}.
        val tables = JsonObject(userTables(database.openHelper.writableDatabase).associateWith { table ->
            database.openHelper.writableDatabase.query("SELECT * FROM `$table`").use { JsonArray(rows(it)) }
        })
        // The JSON bytes are encrypted with a fresh salt and IV; see BackupCipher.encrypt.
        val bytes = BackupCipher.encrypt(Json.encodeToString(JsonObject.serializer(), tables).toByteArray(), pendingPassword)
        (context.contentResolver.openOutputStream(uri) ?: throw IOException("Cannot open $uri")).use { it.write(bytes) }
        // Messages run on Main; any exception above, from the database, cipher or stream, goes to
        // the failure message instead.
        withContext(Dispatchers.Main) { BackupSuccessMessage(context, 0)(this) }
    } catch (e: Exception) {
        withContext(Dispatchers.Main) { BackupFailureMessage(context, e, 0)(this) }
    }
}

/**
 * Reads a backup from [uri] with the dialog's password and puts its rows in place of the tables'
 * rows; a wrong password or a broken file changes nothing.
 */
suspend fun runImport(context: Context, viewModel: ViewModelLazy<*>, uri: Uri) {
    try {
        val bytes = (context.contentResolver.openInputStream(uri) ?: throw IOException("Cannot open $uri")).use { it.readBytes() }
        // Decryption and parsing happen before the database is opened, so a wrong password or
        // non-object JSON throws before any row is deleted.
        val tables = Json.parseToJsonElement(String(BackupCipher.decrypt(bytes, pendingPassword))).jsonObject
        val database = (viewModel.value as HealthViewModel).repository.database
        val db = database.openHelper.writableDatabase
        // Only tables that exist in this database may be written, which keeps the backup's names
        // inside the quoted SQL.
        val known = userTables(db)
        // Any exception before setTransactionSuccessful makes endTransaction roll back, so an
        // unknown table or bad row leaves every table as it was.
        db.beginTransaction()
        try {
            for ((table, rows) in tables) {
                if (table !in known) throw IOException("Unknown table $table")
                // Each table in the backup is emptied before its rows go in, but tables missing
                // from the backup keep their rows.
                db.delete("`$table`", null, null)
                for (row in rows.jsonArray) {
                    val values = ContentValues()
                    for ((name, value) in row.jsonObject) {
                        // Quoted, as some column names (`index`) are SQL keywords.
                        val column = "`$name`"
                        // Nested arrays or objects are not primitives, so they are stored as NULL.
                        val primitive = value as? JsonPrimitive
                        when {
                            primitive == null || primitive is JsonNull -> values.putNull(column)
                            // String is tested first, so "42" stays text. Then 42 is stored as a
                            // Long and 3.5 as a Double.
                            primitive.isString -> values.put(column, primitive.content)
                            primitive.longOrNull != null -> values.put(column, primitive.longOrNull)
                            else -> values.put(column, primitive.doubleOrNull)
                        }
                    }
                    // CONFLICT_REPLACE makes a later row with the same key replace an earlier one
                    // instead of failing the transaction.
                    db.insert("`$table`", android.database.sqlite.SQLiteDatabase.CONFLICT_REPLACE, values)
                }
            }
            db.setTransactionSuccessful()
        } finally {
            db.endTransaction()
        }
        // The rows were written directly through SQLite, so Room's tracker is refreshed to let
        // observers see them.
        database.invalidationTracker.refreshAsync()
        withContext(Dispatchers.Main) { BackupSuccessMessage(context, 1)(this) }
    } catch (e: Exception) {
        withContext(Dispatchers.Main) { BackupFailureMessage(context, e, 1)(this) }
    }
}

/**
 * Lists the user tables of the database, leaving out Android's and Room's bookkeeping tables and
 * sqlite_sequence. Export and import both use it.
 */
private fun userTables(db: SupportSQLiteDatabase): Set<String> =
    db.query("SELECT name FROM sqlite_master WHERE type = 'table' AND name NOT IN (?, ?, ?)",
        arrayOf("android_metadata", "room_master_table", "sqlite_sequence")).use { cursor ->
        buildSet { while (cursor.moveToNext()) add(cursor.getString(0)) }
    }

/**
 * Reads the cursor from its current position to the end, building one object per row keyed by
 * column name.
 */
private fun rows(cursor: Cursor): List<JsonObject> = buildList {
    while (cursor.moveToNext()) {
        add(JsonObject((0 until cursor.columnCount).associate { i ->
            cursor.getColumnName(i) to when (cursor.getType(i)) {
                // Any other type, SQL NULL or a blob, becomes JsonNull.
                Cursor.FIELD_TYPE_INTEGER -> JsonPrimitive(cursor.getLong(i))
                Cursor.FIELD_TYPE_FLOAT -> JsonPrimitive(cursor.getDouble(i))
                Cursor.FIELD_TYPE_STRING -> JsonPrimitive(cursor.getString(i))
                else -> JsonNull
            }
        }))
    }
}

/** AES-GCM with a key derived from the password (PBKDF2); the file holds magic, salt, iv and data. */
private object BackupCipher {
    /**
     * Written first in every file and checked by decrypt before any key is derived.
     */
    private val MAGIC = "CHBK1".toByteArray()

    /**
     * PBKDF2 with 120,000 iterations produces a 256-bit key, so the cipher is AES-256.
     */
    private fun key(password: String, salt: ByteArray) = SecretKeySpec(
        SecretKeyFactory.getInstance("PBKDF2WithHmacSHA256")
            .generateSecret(PBEKeySpec(password.toCharArray(), salt, 120_000, 256)).encoded, "AES"
    )

    fun encrypt(data: ByteArray, password: String): ByteArray {
        val random = SecureRandom()
        // A new salt and IV on every export mean the same data and password give different files.
        // Both are stored, so decrypt can derive the same key.
        val salt = ByteArray(16).also(random::nextBytes)
        val iv = ByteArray(12).also(random::nextBytes)
        val cipher = Cipher.getInstance("AES/GCM/NoPadding")
        cipher.init(Cipher.ENCRYPT_MODE, key(password, salt), GCMParameterSpec(128, iv))
        // Layout: 5 magic bytes, 16 salt, 12 IV, then the ciphertext with GCM's 16-byte tag at its
        // end.
        return MAGIC + salt + iv + cipher.doFinal(data)
    }

    fun decrypt(file: ByteArray, password: String): ByteArray {
        // The 28 is the 16-byte salt plus the 12-byte IV; a shorter file or a different prefix is
        // rejected here.
        if (file.size < MAGIC.size + 28 || !file.copyOfRange(0, MAGIC.size).contentEquals(MAGIC)) {
            throw IOException("Not a backup file")
        }
        val salt = file.copyOfRange(MAGIC.size, MAGIC.size + 16)
        val iv = file.copyOfRange(MAGIC.size + 16, MAGIC.size + 28)
        val cipher = Cipher.getInstance("AES/GCM/NoPadding")
        cipher.init(Cipher.DECRYPT_MODE, key(password, salt), GCMParameterSpec(128, iv))
        return try {
            // GCM checks the tag over the whole ciphertext, so a wrong password or any changed
            // byte throws instead of returning data.
            cipher.doFinal(file, MAGIC.size + 28, file.size - MAGIC.size - 28)
        } catch (e: javax.crypto.AEADBadTagException) {
            throw IOException("Wrong password or damaged file", e)
        }
    }
}
