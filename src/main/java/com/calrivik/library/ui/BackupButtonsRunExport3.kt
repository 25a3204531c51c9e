package com.calrivik.library.ui

import android.content.Context
import com.calrivik.health.R
import com.calrivik.library.util.AppMessages
import kotlinx.coroutines.CoroutineScope

/**
 * Shows the success message, export for classId 0 and import otherwise.
 */
class BackupButtonsRunExport3(
    private val context: Context,
    private val classId: Byte
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        if (classId.toInt() == 0) {
            AppMessages.show(context.getString(R.string.backup_export_success))
        } else {
            AppMessages.show(context.getString(R.string.backup_import_success))
        }
    }
}
