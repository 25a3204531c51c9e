/*
 * Confirms the backup password dialog by reading the typed password and the pending action,
 * clearing the action, and handing both to BackupPasswordTask in the given scope with the export
 * and import request flags.
 */
package com.calrivik.library.ui

import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.lifecycle.ViewModelLazy
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class BackupPasswordConfirm(
    private val scope: CoroutineScope,
    private val password: MutableState<String>,
    private val action: MutableState<PasswordDialogAction?>,
    private val exportRequested: MutableState<Boolean>,
    private val context: Context,
    private val viewModel: ViewModelLazy<*>,
    private val importRequested: MutableState<Boolean>
) : Function0<Unit> {
    override fun invoke() {
        val typedPassword = password.value
        // The action is captured before it is cleared, so the launched task still receives the
        // choice that was made.
        val chosenAction = action.value
        action.value = null
        // the task is a suspending block run on the IO dispatcher
        scope.launch(Dispatchers.IO, block = BackupPasswordTask(chosenAction, exportRequested, context, viewModel, typedPassword, importRequested))
    }
}
