/*
 * Builds a Compose layout by driving the Composer directly rather than through the Column and Row
 * composables: a column node with 4dp vertical padding holds topContent, then a full-width row,
 * then bottomContent. The row holds either leadingContent or a 16dp LoadingIndicator, then
 * inputContent, an optional trailingContent and endContent. After the column closes, a popup for
 * overlayState, usersContent and commandsContent are each emitted only when their condition holds.
 * Each node follows the same order: startReusableNode, createNode or useNode, the updater writes,
 * then endNode.
 */
package app.chat.members

import androidx.compose.runtime.Updater
import androidx.compose.ui.unit.Dp
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.invalidApplier
import androidx.compose.ui.materializeModifier
import androidx.compose.foundation.layout.rowMeasurePolicy
import androidx.compose.foundation.layout.columnMeasurePolicy
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.material3.SnackbarHostState
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier


import io.getstream.chat.android.models.Command
import io.getstream.chat.android.models.User

import app.designsystem.bottomsheet.BottomSheetScope
import layout.ChannelHeaderScope
import layout.ColumnScopeInstance
import layout.LoadingIndicator
import androidx.compose.foundation.layout.padding
import layout.PersonalProgramState
import androidx.compose.foundation.layout.fillMaxWidth


import app.chat.composer.MessageComposerState
import actions.EmptyItemAction
import actions.ItemAction
import functions.ComposeFunction4
import androidx.compose.ui.Alignment

class MembersPanel(
    @JvmField val overlayState: SnackbarHostState,
    @JvmField val users: List<User>,
    @JvmField val usersContent: (List<User>, Composer, Int) -> Unit,
    @JvmField val commands: List<Command>,
    @JvmField val commandsContent: (List<Command>, Composer, Int) -> Unit,
    @JvmField val topContent: ComposeFunction4<BottomSheetScope, MessageComposerState, Composer, Int, Unit>,
    @JvmField val composerState: MessageComposerState,
    @JvmField val bottomContent: ComposeFunction4<BottomSheetScope, MessageComposerState, Composer, Int, Unit>,
    @JvmField val itemAction: ItemAction,
    @JvmField val leadingContent: ComposeFunction4<ChannelHeaderScope, MessageComposerState, Composer, Int, Unit>,
    @JvmField val inputContent: ComposeFunction4<ChannelHeaderScope, MessageComposerState, Composer, Int, Unit>,
    @JvmField val showTrailingContent: Boolean,
    @JvmField val trailingContent: ComposeFunction4<ChannelHeaderScope, MessageComposerState, Composer, Int, Unit>,
    @JvmField val endContent: (MessageComposerState, Composer, Int) -> Unit
) : (Composer, Int) -> Unit {
    /**
     * The changed argument carries the caller's change bits, and only its low two bits are tested
     * here.
     */
    override fun invoke(composer: Composer, changed: Int) {
        // When the low two bits of changed equal 2 and composer.skipping holds, only composer.skipToGroupEnd() runs
        // and nothing is emitted.
        if ((changed and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // This is the empty Modifier, reused as the base for the padding, fillMaxWidth and
            // width chains below.
            val alignments = Modifier
            val modifiers2 = alignments.padding(vertical = Dp(4f))
            // Children of the column are stacked from the top and aligned to the start edge.
            val measuredPolicy = columnMeasurePolicy(
                Arrangement.Top,
                Alignment.Companion.start,
                composer,
                0
            )
            // The key hash, the current locals and the materialized modifier are read before the
            // node is started, then written into that node through the updaters.
            val integers = composer.compoundKeyHash
            val nullProvider = composer.currentCompositionLocalMap
            val toValue = composer.materializeModifier(modifiers2)
            val nodeConstructor = ComposeUiNode.Constructor
            // A null from composer.applier ends composition here with a NullPointerException, after
            // invalidApplier() runs; nothing below runs in that case.
            if (composer.applier == null) {
                invalidApplier()
                throw NullPointerException()
            }
            // On first composition createNode builds a new ComposeUiNode from the constructor; on
            // recomposition useNode reuses the node already at this position.
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(nodeConstructor)
            } else {
                composer.useNode()
            }
            // These setter lambdas are reused unchanged for the row node further down.
            val a2 = ComposeUiNode.SetMeasurePolicy
            // Updater.set records the value and applies the setter only on insertion or when the
            // value differs from the recorded one, the same rule written out for the key hash.
            Updater<ComposeUiNode>(composer).set(measuredPolicy, a2)
            val a3 = ComposeUiNode.SetResolvedCompositionLocals
            Updater<ComposeUiNode>(composer).set(nullProvider, a3)
            val a4 = ComposeUiNode.SetCompositeKeyHash
            // a4 is applied only when composer.inserting holds or composer.rememberedValue() differs from the value
            // read at the start of this node, so an unchanged value is not reapplied.
            if (composer.inserting || composer.rememberedValue() != integers) {
                composer.updateRememberedValue(integers); composer.apply(integers, a4)
            }
            val a5 = ComposeUiNode.SetModifier
            Updater<ComposeUiNode>(composer).set(toValue, a5)
            val spacers2 = ColumnScopeInstance.INSTANCE
            // topContent becomes the column's first child, using ColumnScopeInstance.INSTANCE as
            // its receiver scope.
            this.topContent.invoke(spacers2, composerState, composer, 70)
            // The row spans the full width of the column.
            val modifiers4 = alignments.fillMaxWidth(1.0f)
            // Row children are placed from the start edge and centered vertically.
            val rowMeasurePolicy = rowMeasurePolicy(
                Arrangement.Start,
                Alignment.Companion.centerVertically,
                composer,
                48
            )
            val integers2 = composer.compoundKeyHash
            val providableCompositionLocalMap = composer.currentCompositionLocalMap
            val cVar2 = composer.materializeModifier(modifiers4)
            if (composer.applier == null) {
                invalidApplier()
                throw NullPointerException()
            }
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(nodeConstructor)
            } else {
                composer.useNode()
            }
            Updater<ComposeUiNode>(composer).set(rowMeasurePolicy, a2)
            Updater<ComposeUiNode>(composer).set(providableCompositionLocalMap, a3)
            if (composer.inserting || composer.rememberedValue() != integers2) {
                composer.updateRememberedValue(integers2); composer.apply(integers2, a4)
            }
            Updater<ComposeUiNode>(composer).set(cVar2, a5)
            // For example, when itemAction is an EmptyItemAction, leadingContent is never invoked
            // and the indicator is drawn instead.
            val isEmptyAction = itemAction is EmptyItemAction
            // The same scope object is passed to the leading, input and trailing slots.
            val norteTixStates = PersonalProgramState.INSTANCE
            if (!isEmptyAction) {
                // Each literal passed to composer.startReplaceGroup is matched by a composer.endReplaceGroup before the next
                // one, and the two branches use different literals.
                composer.startReplaceGroup(1845922889)
                this.leadingContent.invoke(norteTixStates, composerState, composer, 70)
                composer.endReplaceGroup()
            } else {
                // A fixed-width gap takes the place of the leading content.
                composer.startReplaceGroup(1846003861)
                LoadingIndicator.render(composer, alignments.width(Dp(16f)))
                composer.endReplaceGroup()
            }
            // inputContent is invoked in every case, whichever branch ran above.
            inputContent.invoke(norteTixStates, composerState, composer, 70)
            // The group is opened even when showTrailingContent is false. Toggling the flag
            // therefore changes only what sits inside this group.
            composer.startReplaceGroup(1583575187)
            if (showTrailingContent) {
                trailingContent.invoke(norteTixStates, composerState, composer, 70)
            }
            composer.endReplaceGroup()
            // endContent is the row's last child and receives composerState without any scope.
            endContent.invoke(composerState, composer, 8)
            // The two composer.endNode() calls balance the two composer.startReusableNode() calls, one for the row and
            // one for the column; bottomContent falls between them, inside the column.
            composer.endNode()
            bottomContent.invoke(spacers2, composerState, composer, 70)
            composer.endNode()
            // These calls come after both nodes have closed, so what they emit follows the column
            // as a sibling rather than sitting inside it.
            composer.startReplaceGroup(766587888)
            val state = overlayState
            // StatePopup.show is called only when state.b.value is non-null; otherwise the group
            // stays empty.
            if (state.b.value != null) {
                StatePopup.show(state, composer, 6)
            }
            composer.endReplaceGroup()
            composer.startReplaceGroup(766592245)
            // An empty users list emits nothing, and usersContent is not called at all.
            if (!users.isEmpty()) {
                this.usersContent.invoke(users, composer, 0)
            }
            composer.endReplaceGroup()
            // An empty commands list likewise emits nothing. Unlike the checks above, this one is
            // not wrapped in a replace group.
            if (!commands.isEmpty()) {
                this.commandsContent.invoke(commands, composer, 0)
            }
        }
    }
}
