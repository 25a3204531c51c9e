package com.calrivik.health.ui

import androidx.compose.foundation.layout.BoxKt
import androidx.compose.foundation.layout.ColumnKt
import androidx.compose.foundation.layout.OffsetKt
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.SizeKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.GapComposer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.ParcelableSnapshotMutableIntState
import androidx.compose.runtime.State
import androidx.compose.runtime.Updater
import androidx.compose.runtime.`Updater$$ExternalSyntheticLambda0`
import androidx.compose.runtime.internal.Expect_jvmKt
import androidx.compose.ui.AbsoluteAlignment
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.ComposeUiNode
import androidx.work.`OperationKt$$ExternalSyntheticLambda0`
import com.calrivik.health.util.HealthViewModel
import com.calrivik.library.ui.IconsKt
import com.calrivik.library.util.NavBackStack
import com.calrivik.library.util.NavigationLambda9

/** Page body: tab row, database card on the ingredients tab, then either the add button or the tab's list. */
class RecipeManagementPageLambda4(
    @JvmField val model: HealthViewModel,
    @JvmField val showAddButton: Boolean,
    @JvmField val stack: NavBackStack<*>,
    @JvmField val tab: ParcelableSnapshotMutableIntState,
    @JvmField val pendingIngredient: MutableState<*>,
    recipes: MutableState<*>,
    ingredients: MutableState<*>,
) : Function3<Any?, Any?, Any?, Any?> {
    @JvmField val recipes: State<*> = recipes
    @JvmField val ingredients: State<*> = ingredients

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        val paddingValues = p1 as PaddingValues
        val composer = p2 as Composer
        var changed = p3 as Int
        // Bit 4 of changed means the padding changed and bit 2 means it is unchanged; the equality
        // check runs only when the caller left both bits clear.
        if ((changed and 6) == 0) {
            changed = changed or (if ((composer as GapComposer).changed(paddingValues)) 4 else 2)
        }
        // The low bits equal to 18 mean the padding is unchanged and a skip is allowed, so the
        // body runs only when something changed or bit 1 forces it.
        val shouldRun = (changed and 0x13) != 18
        val forceFlag = changed and 1
        val gapComposer = composer as GapComposer
        if (gapComposer.shouldExecute(forceFlag, shouldRun)) {
            val companion = Modifier.Companion
            val paddedModifier = OffsetKt.padding(companion, paddingValues)
            val fillElement = SizeKt.FillWholeMaxSize
            val columnModifier = paddedModifier.then(fillElement)
            val top = OffsetKt.Top
            val columnPolicy = ColumnKt.columnMeasurePolicy(top, Alignment.Companion.Start, gapComposer, 0)
            val columnHash = gapComposer.compositeKeyHashCode.hashCode()
            val columnLocals = gapComposer.currentCompositionLocalScope()
            val materializedColumn = AbsoluteAlignment.materializeModifier(gapComposer, columnModifier)
            val constructor = ComposeUiNode.Companion.Constructor
            // Reusable node: the first composition creates it and later passes reuse the existing
            // one, so the setters below must apply in both cases.
            gapComposer.startReusableNode()
            if (gapComposer.inserting) {
                gapComposer.createNode(constructor)
            } else {
                gapComposer.useNode()
            }
            val setMeasurePolicy = ComposeUiNode.Companion.SetMeasurePolicy
            // The measure policy, locals, key hash and modifier are pushed into the node in this
            // order, and the box below repeats the same order.
            Updater.set_impl(gapComposer, columnPolicy, setMeasurePolicy)
            val setLocals = ComposeUiNode.Companion.SetResolvedCompositionLocals
            Updater.set_impl(gapComposer, columnLocals, setLocals)
            val setKeyHash = ComposeUiNode.Companion.SetCompositeKeyHash
            Updater.set_impl(gapComposer, columnHash, setKeyHash)
            val deactivatedAssertion = ComposeUiNode.Companion.ApplyOnDeactivatedNodeAssertion
            Updater.reconcile_impl(gapComposer, deactivatedAssertion)
            val setModifier = ComposeUiNode.Companion.SetModifier
            Updater.set_impl(gapComposer, materializedColumn, setModifier)
            val tab = this.tab
            IconsKt.PrimaryTabRow_t6yy7ic(
                tab.intValue, null, 0L, HealthColors.Nutrition,
                Expect_jvmKt.rememberComposableLambda(
                    1427614140,
                    `Updater$$ExternalSyntheticLambda0`(tab, 27.toByte()), gapComposer,
                ),
                gapComposer, 24576,
            )
            // The tab is read again after the tab row, so the database card and the lists follow
            // the same selection the row shows.
            val selectedTab = tab.intValue
            val model = this.model
            // Tab 1 shows the database card; the other branch opens an empty group with its own
            // key so both branches keep a stable group structure.
            if (selectedTab == 1) {
                gapComposer.startReplaceGroup(1120443057)
                TodayPageKt.FoodDatabaseCard(model, OffsetKt.padding_VpY3zN4(companion, 16.0f, 8.0f), gapComposer, 56)
                gapComposer.end(false)
            } else {
                gapComposer.startReplaceGroup(1120563182)
                gapComposer.end(false)
            }
            val showAddButton = this.showAddButton
            val stack = this.stack
            val empty = Composer.Companion.Empty
            // With the add button shown, both lists are left out, even on the recipes tab.
            if (showAddButton) {
                gapComposer.startReplaceGroup(1120615169)
                val boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.Center, false)
                val boxHash = gapComposer.compositeKeyHashCode.hashCode()
                val boxLocals = gapComposer.currentCompositionLocalScope()
                val materializedBox = AbsoluteAlignment.materializeModifier(gapComposer, fillElement)
                gapComposer.startReusableNode()
                if (gapComposer.inserting) {
                    gapComposer.createNode(constructor)
                } else {
                    gapComposer.useNode()
                }
                Updater.set_impl(gapComposer, boxPolicy, setMeasurePolicy)
                Updater.set_impl(gapComposer, boxLocals, setLocals)
                `OperationKt$$ExternalSyntheticLambda0`.m(boxHash, gapComposer, setKeyHash, gapComposer, deactivatedAssertion)
                Updater.set_impl(gapComposer, materializedBox, setModifier)
                // The click handler is rebuilt only when the back stack instance changes or
                // nothing has been remembered yet; otherwise the remembered handler is reused.
                val stackChanged = gapComposer.changedInstance(stack)
                var onClick = gapComposer.rememberedValue()
                if (stackChanged || onClick !== empty) {
                    // keep the remembered handler unless the back stack instance changed
                }
                if (stackChanged || onClick === empty) {
                    onClick = RecipeManagementPageLambda12(stack, tab, pendingIngredient, 1.toByte())
                    gapComposer.updateRememberedValue(onClick)
                }
                IconsKt.Button(
                    onClick as Function0<Unit>, null, false, null, null, null, null,
                    Expect_jvmKt.rememberComposableLambda(551957901, TodayPageLambda14(tab, 10.toByte()), gapComposer),
                    gapComposer, 100663296, 254,
                )
                // The first end closes the box node and the second closes its replace group.
                gapComposer.end(true)
                gapComposer.end(false)
            } else {
                gapComposer.startReplaceGroup(1121287776)
                // Tab 0 lists recipes; any other tab value lists ingredients.
                if (tab.intValue == 0) {
                    gapComposer.startReplaceGroup(1121323147)
                    val recipeList = recipes.value as List<*>
                    // As with the button, the recipe click handler is remembered and rebuilt only
                    // when the stack instance changes.
                    val stackChanged = gapComposer.changedInstance(stack)
                    var onRecipeClick = gapComposer.rememberedValue()
                    if (stackChanged || onRecipeClick === empty) {
                        onRecipeClick = NavigationLambda9(stack, 1.toByte())
                        gapComposer.updateRememberedValue(onRecipeClick)
                    }
                    TodayPageKt.RecipesList(recipeList, model, onRecipeClick as Function1<Any?, Unit>, gapComposer, 64)
                    gapComposer.end(false)
                } else {
                    gapComposer.startReplaceGroup(1121457439)
                    TodayPageKt.IngredientsList(ingredients.value as List<*>, model, gapComposer, 64)
                    gapComposer.end(false)
                }
                gapComposer.end(false)
            }
            // Closes the column node opened by startReusableNode.
            gapComposer.end(true)
        } else {
            // Nothing changed and nothing forced a run, so the whole group is skipped and its last
            // output is kept.
            gapComposer.skipToGroupEnd()
        }
        return Unit
    }
}
