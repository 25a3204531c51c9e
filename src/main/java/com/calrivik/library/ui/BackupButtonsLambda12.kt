package com.calrivik.library.ui

import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.lifecycle.ViewModelLazy
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Starts the password-protected backup task from the dialog action.
 */
class BackupButtonsLambda12(
    private val scope: CoroutineScope,
    private val lazy: MutableState<String>,
    private val lazy2: MutableState<PasswordDialogAction?>,
    private val state: MutableState<Boolean>,
    private val context: Context,
    private val launcher: ViewModelLazy<*>,
    private val state2: MutableState<Boolean>
) : Function0<Unit> {
    override fun invoke() {
        val string = lazy.value
        val password = lazy2.value
        // The pending action is cleared before launching so the dialog closes and the action runs
        // only once.
        lazy2.value = null
        // the task is a suspending block run on the IO dispatcher
        scope.launch(Dispatchers.IO, block = BackupPasswordTask(password, state, context, launcher, string, state2))
    }
}
