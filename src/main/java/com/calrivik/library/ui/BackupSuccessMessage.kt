/*
 * Posts a localized backup success message through AppMessages when it is run as a coroutine
 * block.
 */
package com.calrivik.library.ui

import android.content.Context
import com.calrivik.health.R
import com.calrivik.library.util.AppMessages
import kotlinx.coroutines.CoroutineScope

/**
 * Shows the success message, export for operation 0 and import otherwise.
 */
class BackupSuccessMessage(
    private val context: Context,
    private val operation: Byte
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Any nonzero operation, whether positive or negative, selects the import message.
        if (operation.toInt() == 0) {
            AppMessages.show(context.getString(R.string.backup_export_success))
        } else {
            AppMessages.show(context.getString(R.string.backup_import_success))
        }
    }
}
