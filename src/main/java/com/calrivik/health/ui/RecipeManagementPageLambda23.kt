package com.calrivik.health.ui

import androidx.compose.foundation.layout.ColumnKt
import androidx.compose.foundation.layout.HorizontalAlignElement
import androidx.compose.foundation.layout.LayoutWeightElement
import androidx.compose.foundation.layout.OffsetKt
import androidx.compose.foundation.layout.RowKt
import androidx.compose.foundation.layout.SizeKt
import androidx.compose.material3.`MaterialTheme$Values`
import androidx.compose.material3.MaterialThemeKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.GapComposer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.Updater
import androidx.compose.ui.AbsoluteAlignment
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.ComposeUiNode
import androidx.core.view.DisplayCompat
import androidx.work.`OperationKt$$ExternalSyntheticLambda0`
import androidx.work.impl.WorkManagerImplExtKt
import com.calrivik.health.MainActivityLambda3
import com.calrivik.health.R
import com.calrivik.health.util.HealthViewModel
import com.calrivik.library.ui.IconsKt
import kotlinx.coroutines.CoroutineScope

/**
 * Draws the ingredient search dialog body: a fixed 400 dp column holding a name field with a
 * search button, then either the result list or a spinner, then an attribution line.
 */
class RecipeManagementPageLambda23(itemsState: MutableState<*>, @JvmField val model: HealthViewModel, @JvmField val enabled: Boolean, @JvmField val onSelect: Function1<Any?, Unit>, @JvmField val scope: CoroutineScope, @JvmField val nameState: MutableState<*>, @JvmField val isSearchingState: MutableState<*>, @JvmField val resultsState: MutableState<*>, @JvmField val selectedState: MutableState<*>, @JvmField val isLoadingState: MutableState<*>) : Function2<Composer, Int, Unit> {
    @JvmField
    val itemsState: State<*> = itemsState

    override fun invoke(p1: Composer, p2: Int) {
        val composer = p1 as GapComposer
        // Bit 0 of the flags forces execution; when bits 0 and 1 read 2 (no parameter changed) the
        // composer may skip the whole body.
        if (composer.shouldExecute(p2 and 1, p2 and 3 != 2)) {
            val companion = Modifier.Companion
            val fillMaxWidth = SizeKt.FillWholeMaxWidth
            val columnModifier = SizeKt.height_3ABfNKs(fillMaxWidth, 400.0f)
            val columnPolicy = ColumnKt.columnMeasurePolicy(OffsetKt.Top, Alignment.Companion.Start, composer, 0)
            // Key hash, locals and materialized modifier are captured before the node starts so
            // they describe this call site, not the child node.
            val columnKeyHash = composer.compositeKeyHashCode.hashCode()
            val columnLocals = composer.currentCompositionLocalScope()
            val columnMaterialized = AbsoluteAlignment.materializeModifier(composer, columnModifier)
            val constructor = ComposeUiNode.Companion.Constructor
            // Column node
            composer.startReusableNode()
            // A new node is created only while inserting; on recomposition the existing node is
            // reused and only its properties are updated.
            if (composer.inserting) {
                composer.createNode(constructor)
            } else {
                composer.useNode()
            }
            val setMeasurePolicy = ComposeUiNode.Companion.SetMeasurePolicy
            Updater.set_impl(composer, columnPolicy, setMeasurePolicy)
            val setLocals = ComposeUiNode.Companion.SetResolvedCompositionLocals
            Updater.set_impl(composer, columnLocals, setLocals)
            val setKeyHash = ComposeUiNode.Companion.SetCompositeKeyHash
            Updater.set_impl(composer, columnKeyHash, setKeyHash)
            val deactivatedAssertion = ComposeUiNode.Companion.ApplyOnDeactivatedNodeAssertion
            // Reconcile runs before the modifier is set so a node reused after deactivation is
            // checked first.
            Updater.reconcile_impl(composer, deactivatedAssertion)
            val setModifier = ComposeUiNode.Companion.SetModifier
            Updater.set_impl(composer, columnMaterialized, setModifier)
            // Row node with the search field and button
            val rowPolicy = RowKt.rowMeasurePolicy(OffsetKt.Start, Alignment.Companion.CenterVertically, composer, 48)
            val rowKeyHash = composer.compositeKeyHashCode.hashCode()
            val rowLocals = composer.currentCompositionLocalScope()
            val rowMaterialized = AbsoluteAlignment.materializeModifier(composer, companion)
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(constructor)
            } else {
                composer.useNode()
            }
            Updater.set_impl(composer, rowPolicy, setMeasurePolicy)
            Updater.set_impl(composer, rowLocals, setLocals)
            `OperationKt$$ExternalSyntheticLambda0`.m(rowKeyHash, composer, setKeyHash, composer, deactivatedAssertion)
            Updater.set_impl(composer, rowMaterialized, setModifier)
            val name = nameState.value as String
            val weightModifier = LayoutWeightElement(1.0f, true)
            val empty = Composer.Companion.Empty
            // The name setter depends only on nameState, so it is remembered once and never
            // rebuilt.
            var onNameChange = composer.rememberedValue()
            if (onNameChange === empty) {
                onNameChange = MainActivityLambda3(nameState, 17.toByte())
                composer.updateRememberedValue(onNameChange)
            }
            IconsKt.OutlinedTextField(name, onNameChange as Function1<*, *>, weightModifier, false, false, null, TodayPageKt.nameFieldLabel,
                null, null, null, null, null, false, 0, 0, null, null, composer, 1572912, 0, 8388536)
            OffsetKt.Spacer(composer, SizeKt.width_3ABfNKs(companion, 8.0f))
            // The search action captures scope, model and enabled; any change to one of them must
            // rebuild it, or a click would use stale values.
            val searchInvalid = composer.changedInstance(scope) or composer.changedInstance(model) or composer.changed(enabled)
            var onSearch = composer.rememberedValue()
            if (searchInvalid || onSearch === empty) {
                onSearch = RecipeManagementPageLambda49(scope, isSearchingState, model, enabled, nameState, resultsState, selectedState)
                composer.updateRememberedValue(onSearch)
            }
            IconsKt.Button(onSearch as Function0<*>, null, false, null, null, null, null, TodayPageKt.searchButtonLabel,
                composer, 100663296, 254)
            // Closes the row node; the spacer and list below are siblings inside the column.
            composer.end(true)
            OffsetKt.Spacer(composer, SizeKt.height_3ABfNKs(companion, 8.0f))
            // Results are shown only when neither a search nor a load is running; otherwise a
            // centered spinner takes their place.
            if (!(isSearchingState.value as Boolean) && !(isLoadingState.value as Boolean)) {
                // Distinct group keys for each branch let Compose tell the two branches apart when
                // the condition flips.
                composer.startReplaceGroup(1677261066)
                val listModifier = fillMaxWidth.then(LayoutWeightElement(1.0f, true))
                // The list content captures every one of these values, so a change to any of them
                // must rebuild it.
                val listInvalid = composer.changed(itemsState) or composer.changedInstance(model) or composer.changed(enabled) or
                    composer.changed(onSelect) or composer.changedInstance(scope)
                var listContent = composer.rememberedValue()
                if (listInvalid || listContent === empty) {
                    listContent = RecipeManagementPageLambda50(enabled, itemsState, model, selectedState, onSelect,
                        resultsState, scope, isLoadingState, isSearchingState, nameState)
                    composer.updateRememberedValue(listContent)
                }
                WorkManagerImplExtKt.LazyColumn(0, 510, null, null, null, null, null, composer, null, listModifier,
                    listContent as Function1<*, *>, false)
                composer.end(false)
            } else {
                composer.startReplaceGroup(1677009408)
                IconsKt.CircularProgressIndicator_tAjK0ZQ(HorizontalAlignElement(Alignment.Companion.CenterHorizontally),
                    0L, 0.0f, 0L, composer, 0)
                composer.end(false)
            }
            val attribution = DisplayCompat.stringResource(R.string.food_database_attribution, composer)
            val localTheme = MaterialThemeKt._localMaterialTheme
            val labelSmall = (composer.consume(localTheme) as `MaterialTheme$Values`).typography.labelSmall
            val outline = (composer.consume(localTheme) as `MaterialTheme$Values`).colorScheme.outline
            IconsKt.Text__4IGK_g(attribution, OffsetKt.`padding_qDBjuR0$default`(companion, 0.0f, 8.0f, 0.0f, 0.0f, 13), outline,
                0L, null, 0L, null, 0L, 0, false, 0, 0, labelSmall, composer, 48, 65528)
            // Closes the column node opened at the top.
            composer.end(true)
        } else {
            composer.skipToGroupEnd()
        }
    }
}
