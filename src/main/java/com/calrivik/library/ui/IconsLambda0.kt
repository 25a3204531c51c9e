package com.calrivik.library.ui

import androidx.compose.foundation.layout.maybeCachedBoxMeasurePolicy
import androidx.compose.foundation.layout.requiredSizeIn
import androidx.compose.foundation.text.AndroidCursorHandle_androidKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Updater
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.AbsoluteAlignment
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.unit.DpSize

// Packed value of DpSize.Unspecified.
private const val UNSPECIFIED_SIZE = 9205357640488583168L

/**
 * Each instance runs one of several composable bodies, chosen by caseId; invoke takes the Composer
 * and the changed-flags Int.
 */
class IconsLambda0 : Function2<Any?, Any?, Any?> {
    // Selects which of the merged lambda bodies runs.
    @JvmField val caseId: Byte
    @JvmField val tint: Long
    @JvmField val modifier: Modifier

    /**
     * This constructor always selects case 1, the cursor-handle body.
     */
    constructor(tint: Long, modifier: Modifier) {
        this.caseId = 1
        this.tint = tint
        this.modifier = modifier
    }

    /**
     * The changed argument is accepted but not stored; the icon cases pass fixed flags instead.
     */
    constructor(modifier: Modifier, tint: Long, changed: Int, caseId: Byte) {
        this.caseId = caseId
        this.modifier = modifier
        this.tint = tint
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        val composer = p1 as Composer
        val changed = p2 as Int
        when (caseId.toInt()) {
            // Flags of 1 force the icon to recompose rather than skip.
            0 -> IconsKt.IconRestore_iJQMabo(modifier, tint, composer, updateChangedFlags(1))
            1 -> {
                // When the low bits of changed say the inputs are unchanged and the composer
                // allows skipping, the body is skipped.
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // Here tint holds a packed DpSize; only a specified size gets the wrapping
                    // box.
                    if (tint != UNSPECIFIED_SIZE) {
                        // The two branches use distinct group keys so Compose does not reuse slots
                        // across a switch between them.
                        composer.startReplaceGroup(-1244013944)
                        // Keep the handle inside a box at least as large as the touch target.
                        val sizedModifier = modifier.requiredSizeIn(
                            minWidth = DpSize(tint).width,
                            minHeight = DpSize(tint).height
                        )
                        val policy = maybeCachedBoxMeasurePolicy(Alignment.TopCenter, false)
                        // Read before the node starts, so the key hash belongs to this call site.
                        val hashCode = composer.compositeKeyHashCode.hashCode()
                        val localMap = composer.currentCompositionLocalMap
                        val materialized = AbsoluteAlignment.materializeModifier(composer, sizedModifier)
                        val factory = ComposeUiNode.Constructor
                        composer.startReusableNode()
                        // The node is created on first composition; on recomposition the existing
                        // node is reused.
                        if (composer.inserting) {
                            composer.createNode(factory)
                        } else {
                            composer.useNode()
                        }
                        // The measure policy, locals and key hash are set before the modifier; the
                        // modifier is applied last.
                        Updater<ComposeUiNode>(composer).set(policy, ComposeUiNode.SetMeasurePolicy)
                        Updater<ComposeUiNode>(composer).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
                        Updater<ComposeUiNode>(composer).set(hashCode, ComposeUiNode.SetCompositeKeyHash)
                        Updater<ComposeUiNode>(composer).reconcile(ComposeUiNode.ApplyOnDeactivatedNodeAssertion)
                        Updater<ComposeUiNode>(composer).set(materialized, ComposeUiNode.SetModifier)
                        // The handle gets a null modifier because the size constraint sits on the
                        // surrounding box.
                        AndroidCursorHandle_androidKt.DefaultCursorHandle(null, composer, 0, 1)
                        composer.endNode()
                        composer.endReplaceGroup()
                    } else {
                        composer.startReplaceGroup(-1243644858)
                        // With no size, the caller's modifier goes straight to the handle.
                        AndroidCursorHandle_androidKt.DefaultCursorHandle(modifier, composer, 0, 0)
                        composer.endReplaceGroup()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
            }
            2 -> IconsKt.IconSearch_iJQMabo(modifier, tint, composer, updateChangedFlags(1))
            3 -> IconsKt.IconBack_iJQMabo(modifier, tint, composer, updateChangedFlags(1))
            4 -> IconsKt.IconBackup_iJQMabo(modifier, tint, composer, updateChangedFlags(1))
            else -> IconsKt.IconCheck_iJQMabo(modifier, tint, composer, updateChangedFlags(1))
        }
        return Unit
    }
}
