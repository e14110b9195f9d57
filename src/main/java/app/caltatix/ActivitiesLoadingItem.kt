/*
 * Shows a skeleton placeholder list item while the preview is loading. It emits a padded,
 * full-width box node that centres its child. Inside the box it draws one of two layouts, picked
 * by `actions.showsSingleCard`: a row with a 48dp circle and a stretching bar of the same height,
 * or a single 83dp rounded card. Every layout node is built in the same order: start a reusable
 * node, create or reuse it, set measure policy, composition locals, key hash and modifier, emit
 * the children, then `endNode()`.
 */
package app.caltatix

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.runtime.invalidApplier
import androidx.compose.ui.materializeModifier
import androidx.compose.foundation.layout.rowMeasurePolicy
import androidx.compose.foundation.layout.maybeCachedBoxMeasurePolicy
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.LayoutWeightElement
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.ui.Alignment
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.material.ac_2
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.g_2
import app.heartrate.ui.NodeUpdates
import skeleton.SkeletonBox
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.Dp
import androidx.compose.runtime.Updater
import androidx.compose.foundation.lazy.LazyItemScope

/**
 * Used as the content of one lazy-list item. `actions` is the `Loading` state, and only its
 * `showsSingleCard` flag is read here.
 */
class ActivitiesLoadingItem(val actions: PreviewState.Loading) : (LazyItemScope, Composer, Int) -> Unit {

    override fun invoke(v1: LazyItemScope, v2: Composer, v3: Int) {
        val composer = v2
        // The body runs unless the bits masked by 0x11 equal exactly 16 and the composer allows
        // skipping; in that case `skipToGroupEnd()` keeps what was emitted last time. For example,
        // v3 = 16 gives 16 and can skip, while v3 = 17 gives 17 and always recomposes.
        if ((v3 and 0x11) != 16 || !composer.skipping) {
            val sidePadding = 20f
            val base = Modifier.Companion
            // The padding is 20dp start, 24dp top, 20dp end and 32dp bottom, so a 360dp-wide slot
            // leaves 320dp for the content.
            val boxModifier = base.padding(Dp(sidePadding), Dp(24f), Dp(sidePadding), Dp(32f)).fillMaxWidth(1f)
            val boxPolicy = maybeCachedBoxMeasurePolicy(Alignment.Center, false)
            // The key hash, locals and materialized modifier are read before
            // `startReusableNode()`, so they describe this node's position in the parent and not a
            // child's.
            val boxKeyHash = composer.compoundKeyHash.hashCode()
            val boxLocals = composer.currentCompositionLocalMap
            val materializedBox = composer.materializeModifier(boxModifier)
            val nodeFactory = ComposeUiNode.Constructor
            // Nodes cannot be emitted without an applier, so a null applier fails here before any
            // node is started.
            if (composer.applier == null) {
                invalidApplier()
                throw NullPointerException()
            }
            composer.startReusableNode()
            // On first composition a new node is built with `ComposeUiNode.Constructor`; on later
            // passes the node already in the slot is reused and only updated below.
            if (composer.inserting) {
                composer.createNode(nodeFactory)
            } else {
                composer.useNode()
            }
            val setMeasurePolicy = ComposeUiNode.SetMeasurePolicy
            Updater<ComposeUiNode>(composer).set(boxPolicy, setMeasurePolicy)
            val setLocals = ComposeUiNode.SetResolvedCompositionLocals
            Updater<ComposeUiNode>(composer).set(boxLocals, setLocals)
            val setKeyHash = ComposeUiNode.SetCompositeKeyHash
            Updater<ComposeUiNode>(composer).set(boxKeyHash, setKeyHash)
            val initNode = g_2.a_2.k
            // The `reconcile` update comes after the key hash and before the modifier; the two
            // inner nodes keep this same order through `NodeUpdates.applyCompositeKeyHash`.
            Updater<ComposeUiNode>(composer).reconcile(initNode)
            val setModifier = ComposeUiNode.SetModifier
            Updater<ComposeUiNode>(composer).set(materializedBox, setModifier)
            val showsSingleCard = actions.showsSingleCard
            if (!showsSingleCard) {
                // Each branch opens its own group with a distinct key and closes it with endReplaceGroup(),
                // keeping the two layouts apart when showsSingleCard changes.
                composer.startReplaceGroup(-73447373)
                val rowModifier = base.fillMaxWidth(1f)
                // Children are 16dp apart and centred vertically in the row.
                val rowPolicy = rowMeasurePolicy(Arrangement.spacedBy(Dp(16f)), Alignment.CenterVertically, composer, 54)
                val rowKeyHash = composer.compoundKeyHash.hashCode()
                val rowLocals = composer.currentCompositionLocalMap
                val materializedRow = composer.materializeModifier(rowModifier)
                if (composer.applier == null) {
                    invalidApplier()
                    throw NullPointerException()
                }
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(nodeFactory)
                } else {
                    composer.useNode()
                }
                Updater<ComposeUiNode>(composer).set(rowPolicy, setMeasurePolicy)
                Updater<ComposeUiNode>(composer).set(rowLocals, setLocals)
                // This call takes the same key hash, setter and init update that the outer box
                // applies in two separate steps.
                NodeUpdates.applyCompositeKeyHash(rowKeyHash, composer, setKeyHash, composer, initNode)
                Updater<ComposeUiNode>(composer).set(materializedRow, setModifier)
                val cardSize = 48f
                val squareModifier = base.size(Dp(cardSize))
                val cardShape = CircleShape
                // This is the 48dp circular skeleton on the leading side.
                SkeletonBox(squareModifier, 0L, 0L, cardShape, composer, 6, 6)
                // A layout weight must be positive, and this checks the 1f used on the next line.
                if (!(1.0f > 0.0)) {
                    y1.a_2.a("invalid weight; must be greater than zero")
                }
                // With weight 1f and fill true, the bar takes the width left after the circle and
                // the gap. In the 320dp example that is 320 − 48 − 16 = 256dp, at the same 48dp
                // height.
                SkeletonBox(LayoutWeightElement(1f, true).height(Dp(cardSize)), 0L, 0L, cardShape, composer, 0, 6)
                // This closes the row node opened above; the group is ended separately just after.
                composer.endNode()
                composer.endReplaceGroup()
            } else {
                if (!showsSingleCard) {
                    throw ac_2.a(composer, 1244555312)
                }
                composer.startReplaceGroup(-72476856)
                // The single-card layout is one full-width skeleton, 83dp tall, with 12dp rounded
                // corners.
                SkeletonBox(base.fillMaxWidth(1f).height(Dp(83f)), 0L, 0L, RoundedCornerShape(Dp(12f)), composer, 6, 6)
                composer.endReplaceGroup()
            }
            // This closes the outer box. It pairs with the first `startReusableNode()`, whichever
            // branch ran.
            composer.endNode()
        } else {
            composer.skipToGroupEnd()
        }
    }
}
