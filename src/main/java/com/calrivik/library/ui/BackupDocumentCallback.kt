/*
 * Receives the document Uri chosen for a backup and launches the transfer on the IO dispatcher,
 * where BackupTransferTask picks export or import from the operation byte.
 */
package com.calrivik.library.ui

import android.content.Context
import android.net.Uri
import androidx.compose.runtime.MutableState
import androidx.lifecycle.ViewModelLazy
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class BackupDocumentCallback(
    private val viewModel: ViewModelLazy<*>,
    private val scope: CoroutineScope,
    password: MutableState<String>,
    action: MutableState<PasswordDialogAction?>,
    requested: MutableState<Boolean>,
    private val context: Context,
    private val operation: Byte
) : Function1<Uri?, Unit> {
    override fun invoke(uri: Uri?) {
        // A null Uri launches no task, and the call returns with no effect.
        if (uri != null) {
            scope.launch(Dispatchers.IO, block = BackupTransferTask(
                context,
                viewModel,
                uri,
                operation))
        }
    }
}
