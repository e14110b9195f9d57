/*
 * Renders one message list entry by handing MessageItem the item's state, a fixed reaction sort
 * order and a set of callbacks built from the channel controller and the event handler. Each
 * callback is created inside remember, keyed on the objects it captures, so recompositions reuse
 * the same instances and a new one is built only when a key changes. The item click callback
 * arrives from outside and is passed on unchanged. The leading and trailing slots come from
 * B2bMessageListSlots.
 */
package app.companion.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import app.chat.messages.MessageItem
import app.chat.state.MessageListItemState
import app.shared.ControllerCallback
import app.shared.SharedControllerCallback
import app.ui.chat.ChatEventHandler
import app.ui.chat.ChatMessageHandler
import io.getstream.chat.android.models.Message
import io.getstream.chat.android.models.ReactionSortingByFirstReactionAt

/**
 * Holds no state beyond its three dependencies, and FensaRiaContent builds a new instance for
 * every item each time the list content runs, so anything that must persist lives in the remember
 * calls.
 */
class B2bMessageListContent(
    private val channelController: ChatMessageHandler,
    private val viewModel: ChatEventHandler,
    private val onItemClick: (Message) -> Unit,
) {

    @Composable
    operator fun invoke(
        lazyItemScope: LazyItemScope,
        messageListItemState: MessageListItemState,
    ) {
        // Each remember key lists exactly the objects its callback captures, so replacing the
        // controller or handler yields new callbacks rather than ones still bound to the old
        // objects.
        val onLongItemClick = remember(channelController) { LongClickHandler(channelController) }
        val onReactionsClick = remember(channelController) { ControllerCallback(3, channelController) }
        val onThreadClick = remember(viewModel, channelController) { ThreadClickHandler(viewModel, channelController) }
        val onReactionClick = remember(channelController) { ReactionHandler(channelController) }
        val onPollOptionSelected = remember(channelController) { PollSelectionHandler(channelController) }
        val onClosePoll = remember(channelController) { PollCloseHandler(channelController) }
        val onAddPollAnswer = remember(channelController) { PollAnswerHandler(channelController) }
        val onViewPollResults = remember(channelController) { PollResultsHandler(channelController) }
        val onGiphyActionClick = remember(channelController) { GiphyHandler(channelController) }
        val onMediaPreviewResult = remember(channelController) { MediaPreviewHandler(channelController) }
        val onQuotedMessageClick = remember(channelController) { ControllerItemCallback(0, channelController) }
        val onUserAvatarClick = remember(channelController) { SharedControllerCallback(2, channelController) }
        val onReplyClick = remember(viewModel) { ReplyHandler(viewModel) }

        // The first three arguments are passed by position, so their order must match
        // MessageItem's parameters; the leading and trailing slot content is the same for every
        // item.
        MessageItem(
            lazyItemScope,
            messageListItemState,
            ReactionSortingByFirstReactionAt,
            onLongItemClick = onLongItemClick,
            onReactionsClick = onReactionsClick,
            onThreadClick = onThreadClick,
            onReactionClick = onReactionClick,
            onPollOptionSelected = onPollOptionSelected,
            onClosePoll = onClosePoll,
            onAddPollAnswer = onAddPollAnswer,
            onViewPollResults = onViewPollResults,
            onGiphyActionClick = onGiphyActionClick,
            onMediaPreviewResult = onMediaPreviewResult,
            onQuotedMessageClick = onQuotedMessageClick,
            onUserAvatarClick = onUserAvatarClick,
            onItemClick = onItemClick,
            onReplyClick = onReplyClick,
            leadingContent = B2bMessageListSlots.leadingContent,
            trailingContent = B2bMessageListSlots.trailingContent,
        )
    }
}
