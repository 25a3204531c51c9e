package com.calrivik.library.ui

import androidx.compose.foundation.layout.maybeCachedBoxMeasurePolicy
import androidx.compose.foundation.text.contextmenu.provider.BasicTextContextMenuProvider
import androidx.compose.material3.CardColors
import androidx.compose.material3.CardElevation
import androidx.compose.runtime.Composer
import androidx.compose.runtime.GapComposer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Updater
import androidx.compose.runtime.internal.ComposableLambdaImpl
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.materializeModifier
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.unit.IntSize
import com.calrivik.health.MainActivityLambda3
import com.calrivik.health.Route
import com.calrivik.library.util.NavBackStack
import com.calrivik.library.util.BottomNavBar

// classId selects which of the captured calls this instance performs
class BackupButtonsLambda0(
    private val first: Any?,
    private val second: Any?,
    private val third: Any?,
    private val fourth: Any?,
    private val fifth: Any?,
    i: Int,
    private val classId: Byte
) : Function2<Composer, Int, Unit> {

    /**
     * Captures the arguments for the box-with-context-menu call, so classId is 1.
     */
    constructor(
        modifier: Modifier,
        state: MutableState<IntSize>,
        function: ComposableLambdaImpl,
        provider: BasicTextContextMenuProvider,
        provider1: Function0<Unit>
    ) : this(modifier, state, function, provider, provider1, 0, 1)

    /**
     * Stores the list first and the back stack second, so the shared slots differ from the
     * parameter order, and sets classId 3.
     */
    constructor(
        stack: NavBackStack<Route>,
        list: List<*>,
        route: Route,
        modifier: Modifier,
        function: (Route) -> Unit,
        i: Int
    ) : this(list, stack, route, modifier, function, i, 3)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, int: Int) {
        // Each branch casts the five captured slots back to the types its own constructor stored,
        // so a slot mismatch fails with a ClassCastException.
        when (classId.toInt()) {
            0 -> {
                BackupButtons(
                    first as List<*>,
                    second as List<*>,
                    third as List<*>,
                    fourth as List<*>,
                    fifth as Map<*, *>,
                    composer,
                    updateChangedFlags(1)
                )
            }
            // Lays out a single box node by hand, then runs the content and the context menu
            // inside it.
            1 -> {
                val modifier = first as Modifier
                val state = second as MutableState<IntSize>
                val function = third as ComposableLambdaImpl
                val provider = fourth as BasicTextContextMenuProvider
                val provider1 = fifth as Function0<Unit>
                val composer1 = composer as GapComposer
                // Bit 0 of the changed flags forces execution; otherwise the body is skipped when
                // the low two bits equal 2.
                if (composer1.shouldExecute(int and 1, (int and 3) != 2)) {
                    // The position callback is remembered, so a new one is built only on the first
                    // composition.
                    var onPositioned = composer1.rememberedValue()
                    if (onPositioned === Composer.Empty) {
                        onPositioned = MainActivityLambda3(state, 5)
                        composer1.updateRememberedValue(onPositioned)
                    }
                    val modifier1 = modifier.onGloballyPositioned(onPositioned as (LayoutCoordinates) -> Unit)
                    val policy = maybeCachedBoxMeasurePolicy(Alignment.TopStart, true)
                    val hashCode = composer1.compositeKeyHashCode.hashCode()
                    val map = composer1.currentCompositionLocalScope()
                    val modifier2 = composer1.materializeModifier(modifier1)
                    val constructor = ComposeUiNode.Constructor
                    // Creating a node on insert and reusing it otherwise keeps the node tree
                    // aligned with the slot table.
                    composer1.startReusableNode()
                    if (composer1.inserting) {
                        composer1.createNode(constructor)
                    } else {
                        composer1.useNode()
                    }
                    // The measure policy, locals, key hash and modifier are written to the node
                    // before the children are composed.
                    Updater<ComposeUiNode>(composer1).set(policy, ComposeUiNode.SetMeasurePolicy)
                    Updater<ComposeUiNode>(composer1).set(map, ComposeUiNode.SetResolvedCompositionLocals)
                    Updater<ComposeUiNode>(composer1).set(hashCode, ComposeUiNode.SetCompositeKeyHash)
                    Updater<ComposeUiNode>(composer1).reconcile(ComposeUiNode.ApplyOnDeactivatedNodeAssertion)
                    Updater<ComposeUiNode>(composer1).set(modifier2, ComposeUiNode.SetModifier)
                    function.invoke(composer1, 0)
                    provider.ContextMenu(provider1, composer1, 6)
                    // Closes the reusable node opened above; skipping this leaves the group
                    // unbalanced.
                    composer1.end(true)
                } else {
                    // The skip path must still consume the group so later slots stay aligned.
                    composer1.skipToGroupEnd()
                }
            }
            2 -> {
                Card(
                    first as Modifier,
                    second as Shape,
                    third as CardColors,
                    fourth as CardElevation,
                    fifth as ComposableLambdaImpl,
                    composer,
                    updateChangedFlags(196609)
                )
            }
            else -> {
                // The back stack comes from the second slot because the secondary constructor
                // swapped it with the list.
                BottomNavBar(
                    second as NavBackStack<Route>,
                    first as List<*>,
                    third as Route,
                    fourth as Modifier,
                    fifth as (Route) -> Unit,
                    composer,
                    updateChangedFlags(1)
                )
            }
        }
    }
}
