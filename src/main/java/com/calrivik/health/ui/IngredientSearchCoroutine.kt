package com.calrivik.health.ui

import androidx.compose.runtime.MutableState
import androidx.room.`RoomDatabase$performClear$1$1`
import com.calrivik.health.util.HealthViewModel
import kotlin.ResultKt
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.CoroutineSingletons
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.DelayKt
import kotlinx.coroutines.scheduling.DefaultIoScheduler
import okio.`Path$$ExternalSyntheticBUOutline0`

/** Runs the ingredient search off the main thread and publishes its results. */
class IngredientSearchCoroutine(
    @JvmField val viewModel: HealthViewModel,
    @JvmField val includeLocal: Boolean,
    @JvmField val query: MutableState<String>,
    @JvmField val remoteResults: MutableState<List<*>>,
    @JvmField val localResults: MutableState<List<*>>,
    @JvmField val isSearching: MutableState<Boolean>,
    continuation: Continuation<Any?>?,
) : SuspendLambda(2, continuation), Function2<Any?, Any?, Any?> {
    @JvmField var label: Int = 0

    @Suppress("UNCHECKED_CAST")
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val localResults = this.localResults
        val isSearching = this.isSearching
        return IngredientSearchCoroutine(
            viewModel, includeLocal, query, remoteResults, localResults, isSearching,
            completion as Continuation<Any?>,
        )
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return (create(p1 as CoroutineScope, p2 as Continuation<*>) as IngredientSearchCoroutine).invokeSuspend(Unit)
    }

    override fun invokeSuspend(result: Any?): Any? {
        var outcome = result
        // Label 0 is the first entry and label 1 is the resume after withContext; any other label
        // is an invalid resume.
        val state = label
        if (state != 0) {
            if (state != 1) {
                `Path$$ExternalSyntheticBUOutline0`.`m$5`("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            // On resume, a failed search rethrows here, so the results are left as they were and
            // isSearching stays true.
            ResultKt.throwOnFailure(outcome)
        } else {
            ResultKt.throwOnFailure(outcome)
            // The query is read once, before the thread switch, so typing during the search does
            // not change what is searched.
            val searchQuery = query.value
            label = 1
            // The search runs on the IO dispatcher; the assignments below happen back in the
            // caller's context.
            outcome = DelayKt.withContext(
                DefaultIoScheduler.INSTANCE,
                `RoomDatabase$performClear$1$1`(4.toByte(), searchQuery, viewModel, null, includeLocal),
                this,
            )
            val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
            // If the search suspended, control returns now, and the method runs again with label 1
            // and the result.
            if (outcome === suspended) {
                return suspended
            }
        }
        // Both lists are published before isSearching is cleared, so the empty message never
        // flashes between the two updates.
        val results = outcome as HealthViewModel.IngredientSearchResults
        remoteResults.value = results.remote
        localResults.value = results.local
        isSearching.value = false
        return Unit
    }
}
