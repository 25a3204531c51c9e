package com.calrivik.health.ui

import androidx.compose.foundation.layout.ColumnScopeInstance
import androidx.compose.foundation.layout.PaddingValuesImpl
import androidx.compose.foundation.lazy.LazyItemScopeImpl
import androidx.compose.material3.ListItemDefaults
import androidx.compose.runtime.ComposerKt
import androidx.compose.runtime.GapComposer
import androidx.compose.runtime.OpaqueKey
import androidx.compose.runtime.internal.ComposableLambdaImpl
import androidx.compose.runtime.internal.Expect_jvmKt
import androidx.compose.ui.graphics.Color
import com.calrivik.library.ui.IconsKt
import kotlin.text.UStringsKt

/**
 * Composable body shared by two call sites; classId picks the branch, 0 for the section wrapper
 * and any other value for the history rows inside it.
 */
class BarChartDetailsLambda20(
    private val data: MetricDashboardData,
    private val classId: Byte
) : Function3<Any?, Any?, Any?, Any?> {

    override fun invoke(o: Any?, o1: Any?, o2: Any?): Any? {
        when (classId.toInt()) {
            0 -> {
                o as LazyItemScopeImpl
                val composer = o1 as GapComposer
                val changed = o2 as Int

                // Bit 0 of changed forces execution; when bits 0x11 equal 16 nothing changed and
                // the group is skipped instead of recomposed.
                if (composer.shouldExecute(changed and 1, (changed and 0x11) != 16)) {
                    val invocation: OpaqueKey = ComposerKt.invocation
                    // The section's content is the history list built by the other branch of this lambda.
                    IconsKt.DashboardSection_yZUFuyM(
                        null,
                        null,
                        null,
                        Expect_jvmKt.rememberComposableLambda(
                            -148048878,
                            BarChartDetailsLambda20(data, 1),
                            composer
                        ),
                        composer,
                        1572864,
                        63
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            else -> {
                o as ColumnScopeInstance
                val composer = o1 as GapComposer
                val changed = o2 as Int

                if (composer.shouldExecute(changed and 1, (changed and 0x11) != 16)) {
                    val invocation: OpaqueKey = ComposerKt.invocation
                    val iterator = data.historyItems.iterator()
                    var index = 0

                    while (iterator.hasNext()) {
                        val next = iterator.next()
                        val nextIndex = index + 1
                        // index only goes negative after Int overflow past Int.MAX_VALUE entries,
                        // so this guards the counter rather than the list.
                        if (index < 0) {
                            UStringsKt.throwIndexOverflow()
                        }
                        val historyItem = next as HistoryItem
                        // Every entry after the first is separated from the previous one by a divider.
                        if (index > 0) {
                            // The two branches open groups with different keys so the composer can
                            // tell a row with a divider from one without across recompositions.
                            composer.startReplaceGroup(-1229517429)
                            IconsKt.DashboardSectionDivider_kHDZbjc(0.0f, composer, 0, 1)
                        } else {
                            composer.startReplaceGroup(539689392)
                        }
                        // Each replace group opened above must be closed here whichever branch
                        // ran, or the composition's group structure is unbalanced.
                        composer.end(false)

                        // Headline and trailing slots both render the same HistoryItem; classId 0
                        // and 1 select which part of it each shows.
                        val headline: ComposableLambdaImpl = Expect_jvmKt.rememberComposableLambda(
                            -403452460,
                            BarChartDetailsLambda0(historyItem, 0),
                            composer
                        )
                        val trailing: ComposableLambdaImpl = Expect_jvmKt.rememberComposableLambda(
                            -866223825,
                            BarChartDetailsLambda0(historyItem, 1),
                            composer
                        )
                        val contentPadding: PaddingValuesImpl = ListItemDefaults.ContentPadding
                        IconsKt.ListItem_HXNGIdc(
                            headline,
                            null,
                            trailing,
                            ListItemDefaults.colors_J08w3_E(Color.Transparent, composer),
                            composer,
                            196614
                        )

                        // Advanced only at the end so the divider test above sees the index of the
                        // current entry, 0 for the first.
                        index = nextIndex
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
        }
    }
}
