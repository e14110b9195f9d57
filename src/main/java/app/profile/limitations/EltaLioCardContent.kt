/*
 * Draws one limitation item as a vertical column. The column holds a selection card and, beneath
 * it, a note that animates in only while the item's id is in the selection set. invoke first works
 * out from the incoming flags whether the item changed. It then either emits the column node or
 * skips the whole group. Inside the column it builds a test tag from the id and remembers a click
 * action keyed on the callbacks, the item and the selection state. It hands that action to
 * OnboardingSelectionCard, and the note body comes from LimitationsComposeLambda with kind 0.
 */
package app.profile.limitations

import androidx.compose.animation.fadeOut
import androidx.compose.animation.fadeIn
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.bracelet.search.TestTagFormatter
import app.onboarding2.OnboardingSelectionCard
import app.ui.collection.MultiSelectState
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.expandVertically
import androidx.compose.animation.shrinkVertically
import dormevia.EltaLioItem
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.ColumnScopeInstance
import androidx.compose.runtime.Updater
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.runtime.invalidApplier
import androidx.compose.ui.materializeModifier
import androidx.compose.foundation.layout.columnMeasurePolicy

/**
 * Composable body for one item; the selection state and callbacks are fixed per instance, while
 * the item arrives on every call.
 */
class EltaLioCardContent(
    private val selectionState : MultiSelectState,
    private val callbacks : ViewState.Loaded
) : Function4<ColumnScope, EltaLioItem, Composer, Int, Unit> {
    override fun invoke(
        scope: ColumnScope,
        card: EltaLioItem,
        composer: Composer,
        intValue: Int
    ) {
        var flags = intValue
        // Records whether the item changed when the caller did not supply that information
        if ((flags and 0x30) == 0) {
            // Bit 0x40 picks the comparison: set compares by instance, clear compares with equals.
            // A change adds 32 and no change adds 16, so flags 0 with an unchanged item become 16.
            flags = flags or (if (if ((flags and 0x40) == 0) composer.changed(card) else composer.changedInstance(card)) 32 else 16)
        }
        // The group is skipped only when bits 0x10 and 0x80 are set, bit 0x01 is clear and the
        // composer is skipping. For example, flags of exactly 16 still run the body.
        if (((flags and 0x91) != 144 || !composer.skipping)) {
            // Column node holding the selection card and its animated note
            val measurePolicy = columnMeasurePolicy(
                androidx.compose.foundation.layout.Arrangement.Top,
                androidx.compose.ui.Alignment.Start, composer, 0
            )
            val compoundKeyHash = composer.compoundKeyHash.hashCode()
            val localMap = composer.currentCompositionLocalMap
            val modifier = composer.materializeModifier(Modifier)
            val nodeFactory = ComposeUiNode.Constructor
            // The throw stops composition before any node is created without an applier.
            if (composer.applier == null) {
                invalidApplier()
                throw NullPointerException()
            }
            composer.startReusableNode()
            // On first insertion a new layout node is built; on recomposition the existing node at
            // this position is reused.
            if (composer.inserting) {
                composer.createNode(nodeFactory)
            } else {
                composer.useNode()
            }
            // These setters push the measure policy, locals, key hash and modifier onto the
            // current node.
            Updater<ComposeUiNode>(composer).set(measurePolicy, ComposeUiNode.SetMeasurePolicy)
            Updater<ComposeUiNode>(composer).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
            Updater<ComposeUiNode>(composer).set(compoundKeyHash, ComposeUiNode.SetCompositeKeyHash)
            Updater.b(composer, androidx.compose.ui.node.ComposeUiNode.Companion.k)
            Updater<ComposeUiNode>(composer).set(modifier, ComposeUiNode.SetModifier)
            val title = card.title
            val args = arrayOfNulls<Any>(1)
            val id = card.id
            val icon = card.icon
            val selection = selectionState
            val selected = selection.selectedItems.contains(id)
            args[0] = id
            // The id fills the %s, so an id of 7 gives the tag EltaLioCard7TestTag.
            val tagModifier = TestTagFormatter.formatTestTag(args, 1, "EltaLioCard%sTestTag", "format(...)", Modifier)
            val callbacks = this.callbacks
            // Bits 0x70 equal to 32 mean the item was reported changed with equals comparison.
            // Otherwise an instance-compared item is checked again here.
            val invalid = composer.changedInstance(callbacks) or
                    ((flags and 0x70) == 32 || ((flags and 0x40) != 0 && composer.changedInstance(card))) or
                    composer.changed(selection)
            var onClick = composer.rememberedValue()
            // Rebuilding only on invalidation or first composition hands the card the same action
            // object across recompositions.
            if (invalid || onClick == Composer.Empty) {
                onClick = LimitationsSyncAction(callbacks, card, selection)
                composer.updateRememberedValue(onClick)
            }
            @Suppress("UNCHECKED_CAST")
            OnboardingSelectionCard(
                title,
                icon,
                tagModifier,
                null,
                selected,
                false,
                false,
                onClick as () -> Unit,
                composer, 0, 104
            )
            // The note's visibility follows the same membership test as the card's selected state,
            // so both switch together.
            val visible = selection.selectedItems.contains(id)
            val enter = fadeIn() + expandVertically()
            val exit = fadeOut() + shrinkVertically()
            // The fixed key keeps the note lambda's identity stable across recompositions of this
            // item.
            val noteContent = rememberComposableLambda(203638609, true, LimitationsComposeLambda(0, card), composer, 0)
            AnimatedVisibility(ColumnScopeInstance.a, visible, null, enter, exit, null, noteContent, composer, 1600518, 18)
            // Closes the node opened by startReusableNode.
            composer.endNode()
        } else {
            // Keeps the previously composed column unchanged.
            composer.skipToGroupEnd()
        }
    }
}
