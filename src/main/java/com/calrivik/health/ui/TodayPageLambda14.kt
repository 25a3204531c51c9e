package com.calrivik.health.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.OffsetKt
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.SizeKt
import androidx.compose.foundation.text.HandleState
import androidx.compose.foundation.text.`LongPressTextDragObserverKt$$ExternalSyntheticLambda0`
import androidx.compose.foundation.text.input.internal.CoreTextFieldSemanticsModifierNode
import androidx.compose.foundation.text.selection.SelectionAdjustment
import androidx.compose.foundation.text.selection.TextFieldSelectionManager
import androidx.compose.foundation.text.selection.`TextFieldSelectionManager_androidKt$$ExternalSyntheticLambda4`
import androidx.compose.material3.`AppBarKt$$ExternalSyntheticLambda2`
import androidx.compose.material3.`BadgeKt$$ExternalSyntheticLambda2`
import androidx.compose.material3.`FloatingActionButtonMenuKt$$ExternalSyntheticLambda6`
import androidx.compose.material3.TextKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.GapComposer
import androidx.compose.runtime.MovableContent
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.ParcelableSnapshotMutableIntState
import androidx.compose.runtime.`Recomposer$$ExternalSyntheticLambda6`
import androidx.compose.runtime.State
import androidx.compose.runtime.Updater
import androidx.compose.runtime.internal.ComposableLambdaImpl
import androidx.compose.runtime.internal.Expect_jvmKt
import androidx.compose.runtime.saveable.SaveableStateHolder
import androidx.compose.runtime.snapshots.SnapshotStateMap
import androidx.compose.ui.AbsoluteAlignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.platform.CompositionLocalsKt
import androidx.compose.ui.platform.`ViewCompositionStrategy$DisposeOnDetachedFromWindowOrReleasedFromPool$$ExternalSyntheticLambda0`
import androidx.compose.ui.text.TextRangeKt
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.ConstraintsKt
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntSize
import androidx.core.view.DisplayCompat
import androidx.navigation3.runtime.NavEntry
import androidx.navigation3.scene.`SceneSetupNavEntryDecorator$$ExternalSyntheticLambda2`
import androidx.navigation3.scene.SceneSetupNavEntryDecoratorKt
import androidx.work.impl.WorkManagerImplExtKt
import com.calrivik.health.R
import com.calrivik.health.data.SleepData
import com.calrivik.health.util.HealthViewModel
import com.calrivik.health.util.TodayUiState
import com.calrivik.library.ui.IconsKt
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.sync.MutexImpl
import kotlinx.coroutines.sync.SemaphoreAndMutexImpl
import okio.`ForwardingFileSystem$$ExternalSyntheticLambda0`

// Several small lambdas share this class: classId picks the body, captured holds the captured value.
class TodayPageLambda14 : Function3<Any?, Any?, Any?, Any?> {
    @JvmField
    val classId: Byte
    @JvmField
    val captured: Any?

    constructor(mutex: MutexImpl, owner: MutexImpl.CancellableContinuationWithOwner) {
        this.classId = 15
        this.captured = mutex
    }

    constructor(captured: Any?, classId: Byte) {
        this.classId = classId
        this.captured = captured
    }

    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        when (this.classId) {
            0.toByte() -> {
                val state = this.captured as TodayUiState
                val composer = p2 as GapComposer
                val changed = p3 as Int
                // Bit 0 of changed forces the body to run. Otherwise shouldExecute may skip it
                // when the masked bits report no change, and the group is then skipped as a whole.
                if (composer.shouldExecute(changed and 1, (changed and 0x11) != 16)) {
                    ActivityRingsHero(state.steps, state.activeCalories, state.mindfulnessMinutes, composer, 0)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            1.toByte() -> {
                val dragObserverHolder = this.captured as `LongPressTextDragObserverKt$$ExternalSyntheticLambda0`
                val change = p2 as PointerInputChange
                val position = change.position
                // The drag starts at the pointer's current position with no selection adjustment.
                dragObserverHolder.`f$0`.onStart_3MmeM6k(position, SelectionAdjustment.Companion.None)
                return Unit
            }
            2.toByte() -> {
                val node = this.captured as CoreTextFieldSemanticsModifierNode
                var start = p1 as Int
                var end = p2 as Int
                val isStartHandle = p3 as Boolean
                // When p3 is false, both offsets are mapped from transformed text back to original
                // text positions. This happens before any comparison, so all later checks work in
                // original coordinates.
                if (!isStartHandle) {
                    start = node.offsetMapping.transformedToOriginal(start)
                    end = node.offsetMapping.transformedToOriginal(end)
                }
                // A disabled node never changes the value and reports false.
                if (!node.enabled) {
                    return false
                }
                // The selection is packed as start in the high 32 bits and end in the low 32 bits.
                val selection = node.value.selection
                // Asking for the current selection again is a no-op that returns false. For
                // example, start 3 and end 7 are stored as 0x0000000300000007.
                if (start == (selection shr 32).toInt() && end == (selection and 0xffffffffL).toInt()) {
                    return false
                }
                val min = kotlin.math.min(start, end)
                val transformedEnd = kotlin.math.max(start, end)
                val text = node.value.annotatedString.text
                // Both bounds are checked after ordering, so a reversed range such as 7 to 3 is
                // accepted when it lies within the text.
                if (min >= 0 && transformedEnd <= text.length) {
                    // A collapsed range, or one set with p3 true, hides the toolbar and clears the
                    // handles. Any other range enters selection mode.
                    if (isStartHandle || start == end) {
                        node.manager.updateFloatingToolbar(false)
                        node.manager.setHandleState(HandleState.None)
                    } else {
                        node.manager.`enterSelectionMode$foundation`(true)
                    }
                    // The new range keeps the given start and end order, so a reversed selection
                    // stays reversed.
                    node.state.onValueChange.invoke(TextFieldValue(node.value.annotatedString, TextRangeKt.TextRange(start, end), null))
                    return true
                }
                // Out-of-range offsets leave the value untouched, hide the toolbar and return
                // false.
                node.manager.updateFloatingToolbar(false)
                node.manager.setHandleState(HandleState.None)
                return false
            }
            3.toByte() -> {
                val manager = this.captured as TextFieldSelectionManager
                val modifier = p1 as Modifier
                val composer = p2 as GapComposer
                composer.startReplaceGroup(1980580247)
                val density = composer.consume(CompositionLocalsKt.LocalDensity) as Density
                // The magnifier size state is created once per call site and starts at IntSize(0).
                var rememberedSize = composer.rememberedValue()
                if (rememberedSize === Composer.Empty) {
                    rememberedSize = Updater.`mutableStateOf$default`(IntSize(0L))
                    composer.updateRememberedValue(rememberedSize)
                }
                val magnifierSize = rememberedSize as MutableState<*>
                val managerChanged = composer.changedInstance(manager)
                var rememberedCenter = composer.rememberedValue()
                // The center lambda captures the manager, so it is rebuilt whenever a different
                // manager instance arrives.
                if (managerChanged || rememberedCenter === Composer.Empty) {
                    rememberedCenter = `Recomposer$$ExternalSyntheticLambda6`(manager, magnifierSize, 13.toByte())
                    composer.updateRememberedValue(rememberedCenter)
                }
                val magnifierCenter = rememberedCenter as Function0<*>
                val densityChanged = composer.changed(density)
                var rememberedSizeCallback = composer.rememberedValue()
                // The size callback captures the density and is rebuilt when density changes.
                // Otherwise a stale density would be used to convert sizes.
                if (densityChanged || rememberedSizeCallback === Composer.Empty) {
                    rememberedSizeCallback = `TextFieldSelectionManager_androidKt$$ExternalSyntheticLambda4`(density, magnifierSize, 0.toByte())
                    composer.updateRememberedValue(rememberedSizeCallback)
                }
                val onSizeChanged = rememberedSizeCallback as Function1<*, *>
                val result = AbsoluteAlignment.`composed$default`(modifier, `FloatingActionButtonMenuKt$$ExternalSyntheticLambda6`(magnifierCenter, onSizeChanged))
                composer.end(false)
                return result
            }
            4.toByte() -> {
                val constraintsRef = this.captured as Ref.ObjectRef<Constraints>
                val scope = p1 as MeasureScope
                val measurable = p2 as Measurable
                val childConstraints = p3 as Constraints
                // The child constraints are written into the shared ref before measuring, so the
                // owner of the ref can read the latest constraints after this pass.
                constraintsRef.element = childConstraints
                val placeable = measurable.measure_BRTryo0(childConstraints.value)
                // The layout is exactly as large as the measured child.
                return scope.layout(placeable.width, placeable.height, emptyMap(), `BadgeKt$$ExternalSyntheticLambda2`(placeable, 11.toByte()))
            }
            5.toByte() -> {
                val iconHeight = this.captured as Function0<*>
                val scope = p1 as MeasureScope
                val measurable = p2 as Measurable
                val constraints = p3 as Constraints
                // An unspecified height (NaN) would have no pixel value, hence the zero fallback
                // below.
                val height = (iconHeight.invoke() as Dp).value
                // An unspecified height (NaN) is treated as zero before constraining.
                val constrainedHeight = ConstraintsKt.constrainHeight_K40F9xA(
                    if (!Dp.equals_impl0(height, Float.NaN)) scope.roundToPx_0680j_4(height) else 0,
                    constraints.value
                )
                // The child is measured against the incoming constraints adjusted by
                // constrainedHeight. constrainedHeight is already clamped into those constraints,
                // so the result stays valid.
                val placeable = measurable.measure_BRTryo0(Constraints.`copy_Zbe2FdA$default`(constraints.value, 0, 0, constrainedHeight, 0, 11))
                return scope.layout(placeable.width, placeable.height, emptyMap(), `BadgeKt$$ExternalSyntheticLambda2`(placeable, 12.toByte()))
            }
            6.toByte() -> {
                val content = this.captured as MovableContent<Any?>
                val composer = p2 as GapComposer
                var changed = p3 as Int
                // If the caller left the argument's change bits unset, they are filled in here: 4
                // when it differs, 2 when it is the same. Bit 8 selects comparison by instance
                // instead of by equality.
                if ((changed and 6) == 0) {
                    changed = changed or if (if ((changed and 8) == 0) composer.changed(p1) else composer.changedInstance(p1)) 4 else 2
                }
                if (composer.shouldExecute(changed and 1, (changed and 0x13) != 18)) {
                    // The movable content is invoked with the current composition-local scope, so
                    // locals from the place where it is now composed apply.
                    composer.invokeMovableContentLambda(content, composer.currentCompositionLocalScope(), p1, false)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            7.toByte() -> {
                val stateHolder = this.captured as SaveableStateHolder
                val entry = p1 as NavEntry<*>
                val composer = p2 as GapComposer
                var changed = p3 as Int
                if ((changed and 6) == 0) {
                    changed = changed or if (composer.changed(entry)) 4 else 2
                }
                if (composer.shouldExecute(changed and 1, (changed and 0x13) != 18)) {
                    // State saved for this entry is keyed by its contentKey, so it survives
                    // leaving and re-entering composition under the same key.
                    stateHolder.SaveableStateProvider(
                        entry.contentKey,
                        Expect_jvmKt.rememberComposableLambda(121262920, `SceneSetupNavEntryDecorator$$ExternalSyntheticLambda2`(entry, 1.toByte()), composer),
                        composer,
                        48
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            8.toByte() -> {
                val contentMovableContentCache = this.captured as SnapshotStateMap<Any?, Any?>
                val entry = p1 as NavEntry<*>
                val composer = p2 as GapComposer
                var changed = p3 as Int
                if ((changed and 6) == 0) {
                    changed = changed or if (composer.changed(entry)) 4 else 2
                }
                if (composer.shouldExecute(changed and 1, (changed and 0x13) != 18)) {
                    val key = entry.contentKey
                    // Entries listed in LocalEntriesToExcludeFromCurrentScene get only an empty
                    // group. Their content is composed elsewhere and must not be composed twice.
                    if (!(composer.consume(SceneSetupNavEntryDecoratorKt.LocalEntriesToExcludeFromCurrentScene) as Set<*>).contains(key)) {
                        composer.startReplaceGroup(1574916499)
                        // The movable group is keyed by contentKey, so an entry keeps its slot
                        // identity when entries are reordered.
                        composer.startMovableGroup(1159182959, key)
                        // The cache is consulted only on this group's first composition. After
                        // that, the remembered lambda is used, even if the map entry is replaced.
                        var savedContent = composer.rememberedValue()
                        if (savedContent === Composer.Empty) {
                            // Reuse the movable content cached for this key, creating it on first use.
                            var cachedContent = contentMovableContentCache.get(key)
                            if (cachedContent == null) {
                                val content = MovableContent<Any?>()
                                // Body 6 wraps the new MovableContent. Reusing the cached lambda
                                // for a key lets the same content move between call sites without
                                // losing its state.
                                val contentLambda = TodayPageLambda14(content, 6.toByte())
                                cachedContent = ComposableLambdaImpl(1032736913, true, contentLambda)
                                contentMovableContentCache.put(key, cachedContent)
                            }
                            savedContent = cachedContent as Function3<*, *, *, *>
                            composer.updateRememberedValue(savedContent)
                        }
                        (savedContent as Function3<Any?, Any?, Any?, Any?>).invoke(
                            Expect_jvmKt.rememberComposableLambda(-804085656, `SceneSetupNavEntryDecorator$$ExternalSyntheticLambda2`(entry, 0.toByte()), composer),
                            composer,
                            54
                        )
                        // The two ends close the movable group and then the replace group, in
                        // reverse order of opening.
                        composer.end(false)
                        composer.end(false)
                    } else {
                        composer.startReplaceGroup(1576267665)
                        composer.end(false)
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            9.toByte() -> {
                val foodItems = this.captured as State<*>
                val padding = p1 as PaddingValues
                val composer = p2 as GapComposer
                var changed = p3 as Int
                if ((changed and 6) == 0) {
                    changed = changed or if (composer.changed(padding)) 4 else 2
                }
                if (composer.shouldExecute(changed and 1, (changed and 0x13) != 18)) {
                    // An empty list shows only the empty state, padded by the full scaffold
                    // padding.
                    if ((foodItems.value as List<*>).isEmpty()) {
                        composer.startReplaceGroup(-1243966125)
                        val text = DisplayCompat.stringResource(R.string.no_workouts, composer)
                        val fillModifier = SizeKt.FillWholeMaxSize
                        Modifier.Companion_2.then(fillModifier)
                        IconsKt.EmptyState(text, OffsetKt.padding(fillModifier, padding), null, null, null, composer, 0, 28)
                        composer.end(false)
                    } else {
                        composer.startReplaceGroup(-1243729533)
                        val fillModifier = SizeKt.FillWholeMaxSize
                        Modifier.Companion_2.then(fillModifier)
                        // Only the top padding goes on the list modifier. Bottom padding goes into
                        // content padding, so items can scroll behind the bottom inset.
                        val listModifier = OffsetKt.`padding_qDBjuR0$default`(fillModifier, 0.0f, padding.calculateTopPadding_D9Ej5fM(), 0.0f, 0.0f, 13)
                        // The bottom content padding is the inset plus 24dp, with 16dp on each
                        // side. For example, a 48dp bottom inset gives 72dp.
                        val contentPadding = OffsetKt.`PaddingValues_a9UjIt4$default`(16.0f, 0.0f, 16.0f, padding.calculateBottomPadding_D9Ej5fM() + 24.0f, 2)
                        val verticalArrangement = Arrangement.SpacedAligned(
                            16.0f,
                            true,
                            `ViewCompositionStrategy$DisposeOnDetachedFromWindowOrReleasedFromPool$$ExternalSyntheticLambda0`(4.toByte())
                        )
                        val itemsChanged = composer.changed(foodItems)
                        var listContent = composer.rememberedValue()
                        // The item lambda is rebuilt only when the foodItems state object itself
                        // changes. Changes to its value are read inside the lambda.
                        if (itemsChanged || listContent === Composer.Empty) {
                            listContent = `AppBarKt$$ExternalSyntheticLambda2`(foodItems, 1.toByte())
                            composer.updateRememberedValue(listContent)
                        }
                        WorkManagerImplExtKt.LazyColumn(
                            24576, 490, null, null, verticalArrangement, contentPadding, null, composer,
                            null, listModifier, listContent as Function1<*, *>, false
                        )
                        composer.end(false)
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            10.toByte() -> {
                val ingredientCount = this.captured as ParcelableSnapshotMutableIntState
                val composer = p2 as GapComposer
                val changed = p3 as Int
                if (composer.shouldExecute(changed and 1, (changed and 0x11) != 16)) {
                    IconsKt.IconAdd_iJQMabo(null, 0L, composer, 0, 3)
                    OffsetKt.Spacer(composer, SizeKt.width_3ABfNKs(Modifier.Companion_2, 8.0f))
                    val messageRes: Int
                    // A count of zero picks create_your_first_recipe, and any other count picks
                    // add_your_first_ingredient. Each branch opens its own replace group, so
                    // switching branches does not reuse the other's slots.
                    if (ingredientCount.intValue == 0) {
                        composer.startReplaceGroup(-2144397314)
                        messageRes = R.string.create_your_first_recipe
                    } else {
                        composer.startReplaceGroup(-2144395553)
                        messageRes = R.string.add_your_first_ingredient
                    }
                    val text = DisplayCompat.stringResource(messageRes, composer)
                    // This closes whichever branch group was opened above, before the text is
                    // emitted.
                    composer.end(false)
                    IconsKt.Text__4IGK_g(text, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 131070)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            11.toByte() -> {
                val viewModel = this.captured as HealthViewModel
                val composer = p2 as GapComposer
                val changed = p3 as Int
                if (composer.shouldExecute(changed and 1, (changed and 0x11) != 16)) {
                    FoodDatabaseCard(viewModel, OffsetKt.`padding_VpY3zN4$default`(Modifier.Companion_2, 0.0f, 8.0f, 1), composer, 56)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            12.toByte() -> {
                val data = this.captured as SleepData
                val composer = p2 as GapComposer
                val changed = p3 as Int
                if (composer.shouldExecute(changed and 1, (changed and 0x11) != 16)) {
                    SleepStageBreakdown(data, composer, 0)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            13.toByte() -> {
                val label = this.captured as String
                val composer = p2 as GapComposer
                val changed = p3 as Int
                if (composer.shouldExecute(changed and 1, (changed and 0x11) != 16)) {
                    TextKt.Text_Nvy7gAk(label, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            14.toByte() -> {
                val onException = this.captured as `ForwardingFileSystem$$ExternalSyntheticLambda0`
                val error = p1 as Throwable
                // The throwable is handed to the captured callback unchanged.
                onException.invoke(error)
                return Unit
            }
            15.toByte() -> {
                val mutex = this.captured as MutexImpl
                // The owner field is cleared first. unlock is then called with a null owner, so no
                // owner stays recorded once the lock is released.
                MutexImpl.`owner$volatile$FU`.set(mutex, null)
                mutex.unlock(null)
                return Unit
            }
            else -> {
                // Any classId outside 0 to 15 lands here and releases the captured semaphore once
                // per call.
                val semaphore = this.captured as SemaphoreAndMutexImpl
                semaphore.release()
                return Unit
            }
        }
    }
}
