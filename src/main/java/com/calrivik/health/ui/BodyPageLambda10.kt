package com.calrivik.health.ui

import androidx.compose.foundation.gestures.BringIntoViewSpec
import androidx.compose.foundation.gestures.ContentInViewNode
import androidx.compose.foundation.gestures.UpdatableAnimationState
import androidx.compose.foundation.lazy.LazyItemScopeImpl
import androidx.compose.foundation.lazy.LazyListIntervalContent
import androidx.compose.foundation.lazy.LazyListItemProviderImpl
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.layout.LazyLayoutNearestRangeState
import androidx.compose.foundation.pager.PagerLayoutIntervalContent
import androidx.compose.foundation.pager.PagerScope
import androidx.compose.foundation.relocation.BringIntoViewResponderNode
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DerivedSnapshotState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.composer.gapbuffer.GapAnchor
import androidx.compose.runtime.composer.gapbuffer.SlotWriter
import androidx.compose.runtime.composer.gapbuffer.changelist.OperationErrorContext
import androidx.compose.runtime.internal.AtomicInt
import androidx.compose.runtime.internal.AwaiterQueue.Awaiter
import androidx.compose.runtime.tooling.ComposeStackTrace
import androidx.compose.runtime.tooling.ComposeStackTraceFrame
import androidx.compose.ui.focus.`FocusTargetNode$invalidateFocus$1`
import androidx.compose.ui.geometry.buildTrace
import androidx.compose.ui.node.NodeCoordinator
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize
import androidx.lifecycle.ViewModelLazy
import androidx.navigation3.scene.SceneInfo
import androidx.navigationevent.compose.NavigationEventState
import com.calrivik.health.data.Ingredient
import com.calrivik.health.data.ServingUnit
import com.calrivik.health.util.HealthViewModel
import kotlinx.datetime.internal.format.parser.AssignableField
import org.brotli.dec.HuffmanTreeGroup
import kotlin.coroutines.resume
import kotlin.jvm.internal.Ref
import kotlin.text.toDoubleOrNull

/**
 * One callable that runs a different body depending on classId; first, second and third are cast
 * per branch, so each classId must be built with arguments of the types its branch expects.
 */
class BodyPageLambda10(
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val classId: Byte,
) : () -> Any? {

    /**
     * The page-count lambda goes into first and the two states into second and third, with classId
     * 3, so this constructor always selects the pager branch.
     */
    constructor(contentState: MutableState<*>, keyState: MutableState<*>, pageCount: () -> Any?) :
        this(pageCount, contentState, keyState, 3)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? {
        // Branches that only write state fall through to return Unit; the others return their own
        // value.
        when (classId.toInt()) {
            0 -> {
                val config = first as HealthMetricConfig
                (second as MutableState<Boolean>).value = false
                (third as MutableState<HealthMetricConfig?>).value = config
            }
            1 -> {
                val requester = first as ContentInViewNode
                val animationState = second as UpdatableAnimationState
                val spec = third as BringIntoViewSpec
                val requests = requester.bringIntoViewRequests
                // Requests are taken from the end of the list and resumed while their bounds are
                // gone or fully visible; the first request still out of view stops the loop, so
                // earlier ones stay pending.
                while (requests.beyondBoundsItems.size > 0) {
                    val element = requests.beyondBoundsItems.content[requests.beyondBoundsItems.size - 1] as ContentInViewNode.Request
                    val boundsInRoot = element.currentBounds.invoke()
                    if (boundsInRoot == null || requester.isMaxVisible(boundsInRoot)) {
                        val items = requests.beyondBoundsItems
                        (items.removeAt(items.size - 1) as ContentInViewNode.Request).continuation.resume(Unit)
                    } else {
                        break
                    }
                }
                // Focus tracking is dropped once the focused rectangle is fully visible, so later
                // scrolls stop following it.
                if (requester.trackingFocusedChild) {
                    val localRect = requester.getFocusedRect()
                    if (localRect != null && requester.isMaxVisible(localRect)) {
                        requester.trackingFocusedChild = false
                    }
                }
                // The animation target is recomputed after the queue is pruned, so resumed
                // requests no longer count toward the delta.
                animationState.value = requester.calculateScrollDelta(spec, IntOffset.Zero)
            }
            2 -> {
                val state = first as DerivedSnapshotState<*>
                val listState = second as LazyListState
                val scope = third as LazyItemScopeImpl
                // Reading state.value inside the provider lambda makes the provider rebuild when
                // the interval content changes.
                val intervalContent = state.value as LazyListIntervalContent
                return LazyListItemProviderImpl(
                    listState,
                    intervalContent,
                    scope,
                    HuffmanTreeGroup(
                        (listState.scrollPosition.nearestRangeState as LazyLayoutNearestRangeState).value,
                        intervalContent
                    )
                )
            }
            // The page-count lambda is invoked at construction time, so the count is read once per
            // content build.
            3 -> return PagerLayoutIntervalContent(
                (second as MutableState<@Composable PagerScope.(Int) -> Unit>).value,
                (third as MutableState<((Int) -> Any)?>).value,
                (first as () -> Int).invoke()
            )
            4 -> {
                val node = first as BringIntoViewResponderNode
                val layoutCoordinates = second as NodeCoordinator
                val focusedItemRect = BringIntoViewResponderNode.`bringIntoView$localRect`(
                    node,
                    layoutCoordinates,
                    third as `FocusTargetNode$invalidateFocus$1`
                )
                // A null rectangle means nothing to bring into view, and null is returned without
                // touching the responder.
                return if (focusedItemRect == null) {
                    null
                } else {
                    val responder = node.responder
                    // A viewport of (-1, -1) means the parents are not placed yet, so an offset
                    // cannot be computed and this fails loudly.
                    if (responder.viewportSize == IntSize(-1, -1)) {
                        error("Expected BringIntoViewRequester to not be used before parents are placed.")
                    }
                    // The rectangle is shifted by the negated relocation offset, giving its
                    // position after the scroll.
                    focusedItemRect.translate(
                        -responder.relocationOffset(focusedItemRect, responder.getViewportSizeOrZero(), IntOffset.Zero)
                    )
                }
            }
            5 -> {
                val savedAnchor = first as GapAnchor?
                val writer = second as SlotWriter
                val context = third as OperationErrorContext
                // Moving the writer to the saved anchor first makes the trace start from the group
                // that failed rather than the current one.
                if (savedAnchor != null) {
                    writer.advanceBy(writer.anchorIndex(savedAnchor) - writer.currentGroup)
                }
                val sourceTrace = buildTrace(writer, null, writer.currentGroup, null)
                val lastFrame = sourceTrace.lastOrNull()
                val offset = lastFrame?.groupOffset
                var recordedTrace = context.buildStackTrace(offset)
                // The first recorded frame keeps its group key but takes the offset of the last
                // source frame, so the two trace halves join at the same position.
                if (offset != null && recordedTrace.isNotEmpty()) {
                    val firstFrame = recordedTrace.first()
                    val rest = recordedTrace.drop(1)
                    recordedTrace = listOf(ComposeStackTraceFrame(firstFrame.groupKey, null, offset)) + rest
                }
                // Source frames come first, followed by the recorded ones.
                val fullTrace = sourceTrace + recordedTrace
                return ComposeStackTrace(fullTrace, context.getSourceInformationEnabled())
            }
            6 -> {
                (first as Awaiter<*>).cancel()
                val clearCounter = (second as ViewModelLazy<*>).factoryProducer as AtomicInt
                val token = (third as Ref.IntRef).element
                // Decrement only while bits 27-30 of the counter still hold the captured value
                do {
                    val counter = clearCounter.get()
                } while (!clearCounter.compareAndSet(counter, if ((counter ushr 32 - 5 and 15) == token) counter - 1 else counter))
            }
            7 -> {
                val navigationEventState = first as NavigationEventState<SceneInfo<Any?>>
                val key = second as SceneInfo<Any?>
                val animations = third as ArrayList<SceneInfo<Any?>>
                // Back entries are replaced with the given list and forward entries are cleared,
                // so nothing is left to go forward to.
                navigationEventState.currentInfo = key
                navigationEventState.backInfo = animations
                navigationEventState.forwardInfo = emptyList()
            }
            8 -> {
                val value = first as HydrationUnit
                (second as MutableState<HydrationUnit?>).value = value
                (third as MutableState<Boolean>).value = false
            }
            9 -> {
                val value = first as Loggable
                (second as MutableState<Loggable?>).value = value
                (third as MutableState<Boolean>).value = false
            }
            10 -> {
                val quantity = second as androidx.compose.runtime.State<String>
                val unit = third as androidx.compose.runtime.State<com.calrivik.health.data.ServingUnit>
                val onConfirm = first as (Double, com.calrivik.health.data.ServingUnit) -> Unit
                // Unparseable quantity text is passed on as 0.0 instead of failing.
                onConfirm(
                    quantity.value.toDoubleOrNull() ?: 0.0,
                    unit.value
                )
            }
            11 -> {
                val existing = first as HealthViewModel
                val ingredientState = second as MutableState<com.calrivik.health.data.Ingredient?>
                val brandNew = third as State<String>
                // The dialog state must hold an ingredient here; null throws.
                val original = ingredientState.value!!
                val updated = original.copy(
                    brand = brandNew.value.ifBlank { null }
                )
                existing.updateIngredient(updated)
                // Clearing the state after the update closes the editor.
                ingredientState.value = null
            }
            12 -> {
                val type = first as com.calrivik.health.data.ServingUnit
                val editingType = second as MutableState<com.calrivik.health.data.ServingUnit?>
                val showMenu = third as MutableState<Boolean>
                editingType.value = type
                showMenu.value = false
            }
            else -> {
                val field = third as AssignableField<*, *>
                // Assumes first and second are the two conflicting values and third is the field;
                // the message is returned rather than thrown.
                return "Attempting to assign conflicting values '$first' and '$second' to field '${field.name}'"
            }
        }
        return Unit
    }
}
