package com.calrivik.library.ui

import android.content.Context
import android.net.Uri
import androidx.lifecycle.ViewModelLazy
import kotlinx.coroutines.CoroutineScope

/**
 * classId 0 runs an export to the uri; any other value runs an import from it.
 */
class BackupButtonsExportLauncherCoroutine(
    private val context: Context,
    private val format: ViewModelLazy<*>,
    private val uri: Uri,
    private val classId: Byte
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        if (classId.toInt() == 0) {
            runExport(context, format, uri)
        } else {
            runImport(context, format, uri)
        }
    }
}
