package com.calrivik.health.ui

import androidx.compose.foundation.lazy.LazyListIntervalContent
import androidx.compose.runtime.`Latch$await$2$2`
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.ComposableLambdaImpl
import com.calrivik.health.util.FoodDatabase
import com.calrivik.health.util.HealthViewModel
import kotlin.time.`InstantKt$$ExternalSyntheticLambda0`
import kotlinx.coroutines.CoroutineScope

/** Content of the ingredient search results list. */
class RecipeManagementPageLambda50(
    @JvmField val includeLocal: Boolean,
    @JvmField val databaseStatus: State<*>,
    @JvmField val model: HealthViewModel,
    @JvmField val localResults: MutableState<*>,
    @JvmField val onIngredientSelected: Function1<Any?, Unit>,
    remoteResults: MutableState<*>,
    @JvmField val scope: CoroutineScope,
    @JvmField val isImporting: MutableState<*>,
    @JvmField val isSearching: MutableState<*>,
    @JvmField val query: MutableState<*>,
) : Function1<Any?, Any?> {
    @JvmField val remoteResults: State<*> = remoteResults

    override fun invoke(p1: Any?): Any? {
        val content = p1 as LazyListIntervalContent
        val databaseStatus = this.databaseStatus
        // When no database is installed, an install prompt is placed first in the list.
        if ((databaseStatus.value as FoodDatabase.Status).installed == null) {
            val installPrompt = TodayPageLambda14(model, 11.toByte())
            LazyListIntervalContent.`item$default`(content, ComposableLambdaImpl(901268284, true, installPrompt))
        }
        val includeLocal = this.includeLocal
        val localResults = this.localResults
        val onIngredientSelected = this.onIngredientSelected
        // Local results get a header and their own item block only when they are included and not
        // empty.
        if (includeLocal && !(localResults.value as List<*>).isEmpty()) {
            LazyListIntervalContent.`item$default`(content, TodayPageKt.`_lambda$_1842966797`)
            val localList = localResults.value as List<*>
            val keyOf = `InstantKt$$ExternalSyntheticLambda0`(13.toByte())
            val size = localList.size
            val key = `Latch$await$2$2`(keyOf, localList, 7.toByte())
            val contentType = RecipesListItemsDefault3(localList, 2.toByte())
            val itemContent = RecipesListEditorItemsDefault4(localList, onIngredientSelected)
            content.items(size, key, contentType, ComposableLambdaImpl(802480018, true, itemContent))
        }
        val remoteResults = this.remoteResults
        // Remote results get a header and their own item block whenever the list is not empty,
        // whatever includeLocal is.
        val noRemoteResults = (remoteResults.value as List<*>).isEmpty()
        val isImporting = this.isImporting
        if (!noRemoteResults) {
            LazyListIntervalContent.`item$default`(content, TodayPageKt.`_lambda$_1265771084`)
            val remoteList = remoteResults.value as List<*>
            val keyOf = `InstantKt$$ExternalSyntheticLambda0`(14.toByte())
            val size = remoteList.size
            val key = `Latch$await$2$2`(keyOf, remoteList, 8.toByte())
            val contentType = RecipesListItemsDefault3(remoteList, 3.toByte())
            val itemContent = RecipesListEditorItemsDefault8(remoteList, includeLocal, scope, onIngredientSelected, localResults, isImporting)
            content.items(size, key, contentType, ComposableLambdaImpl(802480018, true, itemContent))
        }
        // nothing found for a non-blank query with an installed database
        if (!(isSearching.value as Boolean) && !(isImporting.value as Boolean) && (remoteResults.value as List<*>).isEmpty()
            && (localResults.value as List<*>).isEmpty() && !(query.value as String).isBlank()
            && (databaseStatus.value as FoodDatabase.Status).installed != null
        ) {
            LazyListIntervalContent.`item$default`(content, TodayPageKt.`_lambda$_688575371`)
        }
        return Unit
    }
}
