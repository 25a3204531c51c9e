package kotlinx.coroutines.flow

import androidx.compose.material3.internal.MappedInteractionSource
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.internal.AbortFlowException
import kotlinx.coroutines.flow.internal.SafeCollector
import kotlinx.datetime.LocalDate

/** Wraps an upstream flow with one of several operator bodies, chosen by [classId]. */
class DropWhileUnsafeFlow(
    private val thisDropWhile: Flow<Any?>,
    private val predicate: Any,
    private val classId: Byte
) : Flow<Any?> {

    /**
     * Fixes classId 4, so the action is read as the onStart body.
     */
    constructor(action: suspend FlowCollector<Any?>.() -> Unit, flow: Flow<Any?>) : this(flow, action, 4)

    override suspend fun collect(collector: FlowCollector<Any?>) {
        // The casts below are unchecked, so a predicate whose type does not match classId fails
        // only when collected.
        val contract: Any = predicate
        val flow: Flow<Any?> = thisDropWhile
        when (classId) {
            // dropWhile
            0.toByte() -> {
                // One flag per collection, so separate collections of this flow do not share drop
                // state.
                val flag = Ref.BooleanRef()
                flow.collect(
                    DropWhileCollector(
                        predicate = contract as suspend (Any?) -> Boolean,
                        flag = flag,
                        downstream = collector,
                        classId = 0
                    )
                )
            }
            1.toByte() -> {
                flow.collect(
                    StartedLazilyCollector(
                        destination = collector,
                        override = contract as MappedInteractionSource,
                        classId = 4
                    )
                )
            }
            2.toByte() -> {
                flow.collect(
                    StartedLazilyCollector(
                        destination = collector,
                        override = contract as Array<String>,
                        classId = 6
                    )
                )
            }
            3.toByte() -> {
                flow.collect(
                    StartedLazilyCollector(
                        destination = collector,
                        override = contract as LocalDate,
                        classId = 8
                    )
                )
            }
            // onStart: run the action on a safe collector, then collect the upstream
            4.toByte() -> {
                val safeCollector: SafeCollector<Any?> =
                    SafeCollector(collector, kotlin.coroutines.coroutineContext)
                try {
                    (contract as suspend FlowCollector<Any?>.() -> Unit).invoke(safeCollector)
                } finally {
                    // Released in a finally block so the safe collector is cleaned up even when
                    // the action throws; the upstream is then collected with the plain collector.
                    safeCollector.releaseIntercepted()
                }
                thisDropWhile.collect(collector)
            }
            // retryWhen
            5.toByte() -> {
                val retryPredicate = contract as suspend FlowCollector<Any?>.(Throwable, Long) -> Boolean
                var attempt: Long = 0L
                while (true) {
                    // A null result ends the loop and collection; any error goes to the predicate.
                    val error: Throwable = thisDropWhile.catchImpl(collector) ?: break
                    // The attempt passed is 0 for the first failure and rises by one per retry.
                    val shouldRetry: Boolean = retryPredicate.invoke(collector, error, attempt)
                    if (!shouldRetry) {
                        throw error
                    }
                    attempt += 1L
                }
            }
            // takeWhile: the collector aborts the upstream once the predicate fails
            6.toByte() -> {
                val takeWhileCollector = StartedLazilyCollector(
                    predicate = contract as suspend (Any?) -> Boolean,
                    destination = collector,
                    classId = 9
                )
                try {
                    flow.collect(takeWhileCollector)
                } catch (thrown: AbortFlowException) {
                    // Only an abort raised by this collector ends the flow quietly; one thrown for
                    // another collector, such as an enclosing takeWhile, must keep propagating.
                    if (thrown.owner != takeWhileCollector) {
                        throw thrown
                    }
                }
            }
            else -> {
                flow.collect(
                    StartedLazilyCollector(
                        destination = collector,
                        override = contract as suspend (Any?) -> Any?,
                        classId = 11
                    )
                )
            }
        }
    }
}
