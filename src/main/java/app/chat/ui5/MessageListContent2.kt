/*
 * Renders one chat list item by wiring MessageItem's callbacks to the message and event handlers.
 * Poll, reaction, quote, long-press and action events go to the message handler. Thread clicks set
 * a message-bound mode, selections go to the event handler, and item clicks go to the caller's
 * callback.
 */
package app.chat.ui5

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import io.getstream.chat.android.models.ReactionSortingByFirstReactionAt
import app.ui.chat.ChatEventHandler
import app.ui.chat.ChatMessageHandler
import messageitems.MessageItem
import messagelist.ChatListItem

internal class MessageListContent2(
    private val enabled: Boolean,
    private val headerContent: MessageListHeaderComponent,
    private val actionController: ChatMessageHandler,
    private val modeController: ChatEventHandler,
    private val onItemClick: (StyleableChatItem) -> Unit,
) {
    @Composable
    operator fun invoke(
        scope: LazyItemScope,
        messageListItemState: ChatListItem,
    ) {
        // Keyed on Unit, so the start notification runs once each time this item enters
        // composition, not on every recomposition. Because this is invoked per list item,
        // onListStarted can be called for many items.
        LaunchedEffect(Unit) {
            actionController.onListStarted(enabled, headerContent)
        }
        // The empty leading and trailing content means nothing is drawn beside the message itself.
        scope.MessageItem(
            messageListItemState = messageListItemState,
            reactionSorting = ReactionSortingByFirstReactionAt,
            onLongItemClick = { message -> actionController.selectMessage(message) },
            onReactionsClick = { message -> actionController.selectReactions(message) },
            onThreadClick = remember(modeController, actionController) {
                // Built inside remember keyed on both handlers, so the same callback instance
                // survives recomposition until either handler changes. The other remembered
                // handlers follow the same rule.
                MessageModeSetterWithCallback(modeController, actionController)
            },
            onPollUpdated = { message, poll -> actionController.updatePoll(message, poll) },
            onCastVote = { message, poll, option -> actionController.castVote(message, poll, option) },
            onRemoveVote = { message, poll, vote -> actionController.removeVote(message, poll, vote) },
            selectPoll = { message, poll, selection -> actionController.selectPoll(message, poll, selection) },
            onAddAnswer = { message, poll, answer -> actionController.addAnswer(message, poll, answer) },
            onClosePoll = { pollId -> actionController.closePoll(pollId) },
            onAddPollOption = { poll, option -> actionController.addPollOption(poll, option) },
            onMessageAction = remember(actionController) { MessageActionHandler(actionController) },
            onQuotedMessageClick = { message -> actionController.scrollToQuotedMessage(message) },
            onItemClick = onItemClick,
            onMessageSelected = remember(modeController) { MessageSelectedHandler(modeController) },
            leadingContent = {},
            trailingContent = {},
        )
    }
}
