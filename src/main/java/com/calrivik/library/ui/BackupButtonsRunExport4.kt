package com.calrivik.library.ui

import android.content.Context
import com.calrivik.health.R
import com.calrivik.library.util.AppMessages
import kotlinx.coroutines.CoroutineScope

/**
 * Shows the failure message with the exception text, export for classId 0 and import otherwise; a
 * null message is passed through as is.
 */
class BackupButtonsRunExport4(
    private val context: Context,
    private val e: Exception,
    private val classId: Byte
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        if (classId.toInt() == 0) {
            AppMessages.show(context.getString(R.string.backup_export_failed_format, e.message))
        } else {
            AppMessages.show(context.getString(R.string.backup_import_failed_format, e.message))
        }
    }
}
