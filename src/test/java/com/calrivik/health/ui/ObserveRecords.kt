package com.calrivik.health.ui

import com.calrivik.health.data.HealthRepository
import com.calrivik.health.data.RecordType
import kotlin.time.Instant
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

/**
 * In the app a page opens from another whose flows still observe `Record`, so the table's triggers
 * already stand when the page's flows start (Room lets only a table's first observer wait for
 * them). Tests start such a flow in [scope] before they compose a page, and cancel [scope] after.
 */
fun observeRecords(scope: CoroutineScope, repository: HealthRepository) = runBlocking {
    val observing = CompletableDeferred<Unit>()
    scope.launch {
        repository.getAllInRange(RecordType.Steps, Instant.DISTANT_PAST, Instant.DISTANT_FUTURE).collect { observing.complete(Unit) }
    }
    observing.await()
}
