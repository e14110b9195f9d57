/*
 * Builds the long-press menu for a chat message and shows it either as an options popup or as a
 * reaction overlay, depending on the current selection. MessageActionsMenu reads the selection,
 * its capabilities and the current user from the list handler. It gates each menu entry through
 * theme visibility flags and MessageActionPolicy, then hands the flattened entries and a shared
 * reaction icon map to MessageOptionsPopupContent or MessageReactionOverlayContent.
 * MessageReactionsRow wires a ReactionSelector to remembered handlers built from the message and
 * both view models.
 */
package app.chat.reaction

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.ui.chat.ChatEventHandler
import app.ui.chat.ChatMessageHandler
import app.ui.layout.ReactionSelector
import app.ui.menu.MenuItem
import app.locale3.MessageActionPolicy
import com.jalvivo.obvibex.streamchat.screens.telneto.screenItems.ReactionType
import com.jalvivo.workoutme.R
import io.getstream.chat.android.models.Message
import io.getstream.chat.android.models.SyncStatus
import io.getstream.chat.android.models.User
import app.chat.actions.BlockUserAction
import app.chat.actions.CopyTextAction
import app.chat.actions.DeleteMessageAction
import app.chat.actions.EditMessageAction
import app.chat.actions.FlagMessageAction
import app.chat.actions.MarkAsUnreadAction
import app.chat.actions.MessageSelectedEvent
import app.chat.actions.PinMessageAction
import app.chat.actions.ResendMessageAction
import app.chat.actions.ThreadReplyAction
import app.chat.actions.UnblockUserAction
import app.chat.state.MessageOptionsSelected
import app.chat.state.ReactionsSelected
import app.ui.theme.ChatTheme
import app.ui.theme.CommandActionsLocal
import layout.ui.ReactionIcons

/**
 * Both AnimatedVisibility blocks are composed on every pass, and each becomes visible only when
 * the message id is non-empty and the selection has its matching type. With no selection, neither
 * overlay shows and the options list is empty.
 */
@Composable
fun MessageActionsMenu(
    modifier: Modifier,
    listViewModel: ChatMessageHandler,
    composerViewModel: ChatEventHandler,
) {
    // Selection, message and capabilities all come from this one snapshot of the list state, so
    // every entry below is judged against the same selection.
    val listState = listViewModel.messagesState.value
    // Without a selection an empty message stands in, so no options are built for it.
    val selectedMessage = listState.selection?.message ?: Message()
    // Collected as state, so a change of user (for example an updated blocked list) recomposes and
    // re-runs the edit, flag, delete and block checks.
    val user: User? by listViewModel.currentUser.collectAsState()
    // With no selection this is an empty set, so every capability-gated check below fails.
    val ownCapabilities = listState.selection?.ownCapabilities.orEmpty()
    // Used only by the thread-reply check, together with the theme's thread-reply flag.
    val isThreadsEnabled = listViewModel.controller.isThreadsEnabled()

    // The outer listOfNotNull holds either nothing or one inner list, and flatten turns that into
    // the menu entries. For example, an empty id makes takeIf return null, so the outer list is
    // empty and flatten yields no options. The order of entries below is the order of the options
    // list.
    val defaultOptions = listOfNotNull(
        selectedMessage.takeIf { it.id.isNotEmpty() }?.let { message ->
            val messageOptions = CommandActionsLocal.messageTheme.current.messageOptions
            // isMine allows resend only for own messages and offers block or unblock only for
            // other people's messages.
            val isMine = MessageActionPolicy.isOwnMessage(message, user)

            listOfNotNull(
                if (messageOptions.isRetryMessageVisible && isMine && message.syncStatus == SyncStatus.FAILED_PERMANENTLY) {
                    MenuItem(
                        titleId = R.string.stream_compose_resend_message,
                        color = ChatTheme.colors.primary,
                        icon = painterResource(R.drawable.stream_compose_ic_resend),
                        iconColor = ChatTheme.colors.secondary,
                        action = ResendMessageAction(message)
                    )
                } else {
                    null
                },
                if (MessageActionPolicy.canReply(
                        repliesEnabled = messageOptions.isReplyVisible,
                        message = message,
                        ownCapabilities = ownCapabilities
                    )
                ) {
                    // Reply emits a MessageSelectedEvent for the message rather than a dedicated
                    // reply action.
                    MenuItem(
                        titleId = R.string.stream_compose_reply,
                        color = ChatTheme.colors.primary,
                        icon = painterResource(R.drawable.stream_compose_ic_reply),
                        iconColor = ChatTheme.colors.secondary,
                        action = MessageSelectedEvent(message)
                    )
                } else {
                    null
                },
                if (MessageActionPolicy.canReplyInThread(
                        threadRepliesEnabled = messageOptions.isThreadReplyVisible,
                        threadsEnabled = isThreadsEnabled,
                        message = message,
                        ownCapabilities = ownCapabilities
                    )
                ) {
                    MenuItem(
                        titleId = R.string.stream_compose_thread_reply,
                        color = ChatTheme.colors.primary,
                        icon = painterResource(R.drawable.stream_compose_ic_thread),
                        iconColor = ChatTheme.colors.secondary,
                        action = ThreadReplyAction(message)
                    )
                } else {
                    null
                },
                if (messageOptions.isMarkAsUnreadVisible && ownCapabilities.contains(
                        "read-events"
                    )
                ) {
                    MenuItem(
                        titleId = R.string.stream_compose_mark_as_unread,
                        color = ChatTheme.colors.primary,
                        icon = painterResource(R.drawable.stream_compose_ic_mark_as_unread),
                        iconColor = ChatTheme.colors.secondary,
                        action = MarkAsUnreadAction(message)
                    )
                } else {
                    null
                },
                if (MessageActionPolicy.canCopyText(
                        message = message,
                        copyTextVisible = messageOptions.isCopyTextVisible
                    )
                ) {
                    MenuItem(
                        titleId = R.string.stream_compose_copy_message,
                        color = ChatTheme.colors.primary,
                        icon = painterResource(R.drawable.stream_compose_ic_copy),
                        iconColor = ChatTheme.colors.secondary,
                        action = CopyTextAction(message)
                    )
                } else {
                    null
                },
                if (MessageActionPolicy.canEdit(messageOptions.isEditMessageVisible, user, message, ownCapabilities)) {
                    MenuItem(
                        titleId = R.string.stream_compose_edit_message,
                        color = ChatTheme.colors.primary,
                        icon = painterResource(R.drawable.stream_compose_ic_edit),
                        iconColor = ChatTheme.colors.secondary,
                        action = EditMessageAction(message)
                    )
                } else {
                    null
                },
                if (MessageActionPolicy.canFlag(
                        messageOptions.isFlagMessageVisible,
                        user,
                        message,
                        ownCapabilities
                    )
                ) {
                    MenuItem(
                        titleId = R.string.stream_compose_flag_message,
                        color = ChatTheme.colors.primary,
                        icon = painterResource(R.drawable.stream_compose_ic_flag),
                        iconColor = ChatTheme.colors.secondary,
                        action = FlagMessageAction(message)
                    )
                } else {
                    null
                },
                if (MessageActionPolicy.canPin(messageOptions.isPinMessageVisible, message, ownCapabilities)) {
                    // Title and icon follow message.pinned, but both states use PinMessageAction.
                    // For example, pinned = true shows the unpin title and icon.
                    MenuItem(
                        titleId = if (message.pinned) R.string.stream_compose_unpin_message else R.string.stream_compose_pin_message,
                        color = ChatTheme.colors.primary,
                        icon = painterResource(if (message.pinned) R.drawable.stream_compose_ic_unpin else R.drawable.stream_compose_ic_pin),
                        iconColor = ChatTheme.colors.secondary,
                        action = PinMessageAction(message)
                    )
                } else {
                    null
                },
                if (messageOptions.isBlockUserVisible && !isMine) {
                    // The check is null-safe, because a missing user or blockedUserIds yields
                    // null, and null == true is false, so the entry offers Block. If the author's
                    // id is in the list, it shows Unblock and carries UnblockUserAction.
                    val isBlocked = user?.blockedUserIds?.contains(selectedMessage.user.id) == true
                    MenuItem(
                        titleId = if (isBlocked) R.string.stream_compose_unblock_user else R.string.stream_compose_block_user,
                        color = ChatTheme.colors.primary,
                        icon = painterResource(R.drawable.stream_compose_ic_clear),
                        iconColor = ChatTheme.colors.secondary,
                        action = if (isBlocked) UnblockUserAction(message) else BlockUserAction(message)
                    )
                } else {
                    null
                },
                if (MessageActionPolicy.canDelete(
                        messageOptions.isDeleteMessageVisible,
                        user,
                        message,
                        ownCapabilities
                    )
                ) {
                    // Delete is the only entry that uses the error color, for both the title and
                    // the icon.
                    MenuItem(
                        titleId = R.string.stream_compose_delete_message,
                        color = ChatTheme.colors.error,
                        icon = painterResource(R.drawable.stream_compose_ic_delete),
                        iconColor = ChatTheme.colors.error,
                        action = DeleteMessageAction(message)
                    )
                } else {
                    null
                }
            )
        }
    ).flatten()

    // Built once per composition and passed to both overlays, so the popup and the reaction
    // overlay show the same icons.
    val reactionIcons = CommandActionsLocal.reactionIconFactory.current.createReactionMap()

    AnimatedVisibility(
        visible = selectedMessage.id.isNotEmpty() && listState.selection is MessageOptionsSelected,
        enter = fadeIn(),
        exit = fadeOut(animationSpec = tween(durationMillis = 150))
    ) {
        MessageOptionsPopupContent(
            selectedMessage = selectedMessage,
            options = defaultOptions,
            ownCapabilities = ownCapabilities,
            composerViewModel = composerViewModel,
            listViewModel = listViewModel,
            modifier = modifier,
            reactionIcons = reactionIcons
        )
    }
    AnimatedVisibility(
        visible = selectedMessage.id.isNotEmpty() && listState.selection is ReactionsSelected,
        enter = fadeIn(),
        exit = fadeOut(animationSpec = tween(durationMillis = 150))
    ) {
        // Unlike the options popup, this overlay also receives the raw selection and the current
        // user.
        MessageReactionOverlayContent(
            modifier = modifier,
            selection = listState.selection,
            selectedMessage = selectedMessage,
            composerViewModel = composerViewModel,
            listViewModel = listViewModel,
            currentUser = user,
            ownCapabilities = ownCapabilities,
            reactionIcons = reactionIcons
        )
    }
}

/**
 * Shows the message's own reactions in a padded, full-width ReactionSelector with one slot per
 * ReactionType entry and a "more" icon. Both callbacks are remembered against their inputs, so
 * they are rebuilt only when the message or a handler instance changes.
 */
@Composable
fun MessageReactionsRow(
    message: Message,
    listViewModel: ChatMessageHandler,
    composerViewModel: ChatEventHandler,
    reactionIcons: Map<String, ReactionIcons>,
    modifier: Modifier,
) {
    ReactionSelector(
        modifier = modifier
            .fillMaxWidth()
            .padding(
                start = 16.dp,
                top = 20.dp,
                end = 16.dp,
                bottom = 8.dp
            ),
        reactionTypes = message.ownReactions,
        itemsCount = ReactionType.entries.size,
        reactionIcons = reactionIcons,
        onReactionSelected = remember(message, composerViewModel, listViewModel) {
            ReactionSelectedHandler(message, composerViewModel, listViewModel)
        },
        onMoreReactionsSelected = remember(listViewModel, message) {
            ReactionDismissHandler(listViewModel, message)
        },
        showMoreReactionsIcon = R.drawable.stream_compose_ic_more
    )
}
