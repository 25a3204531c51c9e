package com.calrivik.library.ui

import android.content.Context
import com.calrivik.health.R
import com.calrivik.library.util.AppMessages
import kotlinx.coroutines.CoroutineScope

/**
 * Shows the failure message with the exception text, export for operation 0 and import
 * otherwise; a null message is passed through as is.
 */
class BackupFailureMessage(
    private val context: Context,
    private val error: Exception,
    private val operation: Byte
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        if (operation.toInt() == 0) {
            AppMessages.show(context.getString(R.string.backup_export_failed_format, error.message))
        } else {
            AppMessages.show(context.getString(R.string.backup_import_failed_format, error.message))
        }
    }
}
