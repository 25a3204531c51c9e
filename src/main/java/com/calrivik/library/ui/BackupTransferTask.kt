package com.calrivik.library.ui

import android.content.Context
import android.net.Uri
import androidx.lifecycle.ViewModelLazy
import kotlinx.coroutines.CoroutineScope

/**
 * operation 0 runs an export to the uri; any other value runs an import from it.
 */
class BackupTransferTask(
    private val context: Context,
    private val viewModel: ViewModelLazy<*>,
    private val uri: Uri,
    private val operation: Byte
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        if (operation.toInt() == 0) {
            runExport(context, viewModel, uri)
        } else {
            runImport(context, viewModel, uri)
        }
    }
}
