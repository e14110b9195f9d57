/*
 * Composes the balance list as a column-scope content lambda: a weighted box, a row inside it, and
 * in the row a striped stripe, a spacer and a column of balance cards. Each of the three layout
 * nodes is started by hand in the same order. A reusable node is started and then created or
 * reused, and its measure policy, composition locals, key hash and modifier are set. The three
 * nodes are closed together at the end. The stripe gets one segment per item, and the row's
 * intrinsic height lets it span the cards.
 */
package app.carousel

import app.ui.color.AppColors
import androidx.compose.ui.graphics.Color
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.runtime.invalidApplier
import androidx.compose.ui.materializeModifier
import androidx.compose.ui.platform.testTag
import androidx.compose.foundation.layout.rowMeasurePolicy
import androidx.compose.foundation.layout.columnMeasurePolicy
import androidx.compose.foundation.layout.maybeCachedBoxMeasurePolicy
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.ui.Alignment
import androidx.compose.ui.node.ComposeUiNode
import app.heartrate.ui.NodeUpdates
import app.ui.color.LongValues
import app.theme.LocaleTheme
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Updater
import androidx.compose.foundation.layout.width
import androidx.compose.ui.unit.Dp

class WelcomeStoriesBalanceList(
    val layoutInfo: PaddingValues,
    val items: List<BalanceCardItem>,
) : Function3<ColumnScope, Composer, Int, Unit> {

    override fun invoke(scope: ColumnScope, composer: Composer, changed: Int) {
        var dirty = changed
        // The scope is compared only when the caller left its bits empty, adding 4 if it changed
        // and 2 if not.
        if ((dirty and 6) == 0) {
            dirty = dirty or if (composer.changed(scope)) 4 else 2
        }
        // Skips only when the bits give 18 (scope unchanged plus bit 16 from changed, with bit 1
        // clear) and the composer allows skipping.
        if (((dirty and 0x13) != 18 || !composer.skipping)) {
            val companion = Modifier
            val weighted = with(scope) { companion.weight(1f, true) }
            // The top padding is a() minus 120, clamped at zero: 100 gives 0dp and 200 gives 80dp.
            val itemWidth = layoutInfo.a() - 120
            val boxModifier = weighted.padding(top = Dp(Dp(itemWidth).coerceAtLeast(Dp(0f)).value))
            val boxPolicy = maybeCachedBoxMeasurePolicy(Alignment.Center, false)
            val boxKeyHash = composer.compoundKeyHash.hashCode()
            val boxLocals = composer.currentCompositionLocalMap
            val boxMaterialized = composer.materializeModifier(boxModifier)
            val nodeFactory = ComposeUiNode.Constructor
            // Each node below needs composer.applier to be non-null; otherwise this throws
            // NullPointerException.
            if (composer.applier == null) {
                invalidApplier()
                throw NullPointerException()
            }
            // createNode runs only while the composer is inserting; on later compositions useNode
            // moves onto the node already there.
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(nodeFactory)
            } else {
                composer.useNode()
            }
            val measurePolicySetter = ComposeUiNode.SetMeasurePolicy
            Updater<ComposeUiNode>(composer).set(boxPolicy, measurePolicySetter)
            val localsSetter = ComposeUiNode.SetResolvedCompositionLocals
            Updater<ComposeUiNode>(composer).set(boxLocals, localsSetter)
            val keyHashSetter = ComposeUiNode.SetCompositeKeyHash
            Updater<ComposeUiNode>(composer).set(boxKeyHash, keyHashSetter)
            val nodeUpdater = androidx.compose.ui.node.g_2.a_2.k
            Updater<ComposeUiNode>(composer).reconcile(nodeUpdater)
            val modifierSetter = ComposeUiNode.SetModifier
            Updater<ComposeUiNode>(composer).set(boxMaterialized, modifierSetter)

            val verticalAlignment = Alignment.CenterVertically
            // IntrinsicSize.Min makes the row as tall as its children's minimum intrinsic height,
            // so fillMaxHeight on the stripe matches the card column.
            val rowModifier = companion.wrapContentHeight(verticalAlignment, true).height(IntrinsicSize.Min).padding(horizontal = Dp(32f))
            val rowPolicy = rowMeasurePolicy(
                Arrangement.Start,
                verticalAlignment,
                composer,
                48,
            )
            val rowKeyHash = composer.compoundKeyHash.hashCode()
            val rowLocals = composer.currentCompositionLocalMap
            val rowMaterialized = composer.materializeModifier(rowModifier)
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
            Updater<ComposeUiNode>(composer).set(rowPolicy, measurePolicySetter)
            Updater<ComposeUiNode>(composer).set(rowLocals, localsSetter)
            // For the row and the column, the key hash goes through NodeUpdates.applyKeyHash with
            // the same setter and nodeUpdater used for the box.
            NodeUpdates.applyKeyHash(rowKeyHash, composer, keyHashSetter, composer, nodeUpdater)
            Updater<ComposeUiNode>(composer).set(rowMaterialized, modifierSetter)

            val size = items.size
            val progressModifier = companion.fillMaxHeight(1f)
            val spacing = 12f
            // The 0L, 0f and 0L are not used: changed 48 has bit 1 clear, so StripedBackground
            // takes the theme colors and fraction 0.5. The stripe is 12dp wide with one segment
            // per item.
            StripedBackground(progressModifier.width(Dp(spacing)), 0L, 0f, 0L, composer, size, 48)
            Spacer(composer, companion.width(Dp(24f)))

            val columnPolicy = columnMeasurePolicy(
                Arrangement.Top,
                Alignment.Start,
                composer,
                0,
            )
            val columnKeyHash = composer.compoundKeyHash.hashCode()
            val columnLocals = composer.currentCompositionLocalMap
            // The column carries no modifier of its own.
            val columnMaterialized = composer.materializeModifier(companion)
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
            Updater<ComposeUiNode>(composer).set(columnPolicy, measurePolicySetter)
            Updater<ComposeUiNode>(composer).set(columnLocals, localsSetter)
            NodeUpdates.applyKeyHash(columnKeyHash, composer, keyHashSetter, composer, nodeUpdater)
            Updater<ComposeUiNode>(composer).set(columnMaterialized, modifierSetter)

            // Replace groups keep each item's slots apart; an item followed by a spacer and the
            // last item use different keys.
            composer.startReplaceGroup(-1566893419)
            items.forEachIndexed { index, balanceCardItem ->
                val itemModifier = o3.b0_2.a(
                    companion.testTag("BalanceItemTestTag"),
                    50f,
                    null,
                    (composer.consume(LocaleTheme.colorsLocal) as AppColors).balanceItemColor,
                    ((composer.consume(LocaleTheme.colorsLocal) as AppColors).balanceItemColor).copy(alpha = 0.5f),
                    6,
                )
                BalanceCard(balanceCardItem, itemModifier, composer, 0)
                // n items get n - 1 spacers of 12dp, with none after the last card.
                if (index < items.size - 1) {
                    composer.startReplaceGroup(1190317490)
                    Spacer(composer, companion.height(Dp(spacing)))
                } else {
                    composer.startReplaceGroup(1186273075)
                }
                composer.endReplaceGroup()
            }
            composer.endReplaceGroup()
            // Closes the column, then the row, then the box, the reverse of the order they were
            // started.
            composer.endNode()
            composer.endNode()
            composer.endNode()
        } else {
            composer.skipToGroupEnd()
        }
    }
}
