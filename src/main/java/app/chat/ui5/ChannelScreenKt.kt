/*
 * Builds a chat channel screen in Compose from Stream Chat view models, with the top bar, message
 * list, composer bar and the overlays stacked above them. ChannelContent creates the list,
 * composer and attachment picker view models from one factory, plus a status view model keyed by
 * the channel's cid, and passes them down to every child. The overlays, dialogs and back handling
 * all read and change the same view model state, so opening or closing one layer is a state change
 * rather than navigation. The back action closes layers in a fixed order before it calls out of
 * the screen.
 */
@file:JvmName("ChannelScreenKt")

package app.chat.ui5

import android.content.Context
import androidx.activity.compose.BackHandler
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import app.chat.overlay.MessageOverlay
import app.chat.reaction.ReactionsPickerSheet
import app.chat.status.ChannelStatusViewModel
import app.chat.status.ChannelStatusViewModelFactory
import com.jalvivo.obvibex.domainchatmodel.models.ChatActiveStatus
import com.jalvivo.workoutme.R
import io.getstream.chat.android.compose.state.mediagallerypreview.MediaGalleryPreviewResultType
import io.getstream.chat.android.compose.ui.components.SimpleDialog
import io.getstream.chat.android.compose.ui.theme.ChatTheme
import io.getstream.chat.android.compose.viewmodel.messages.AttachmentsPickerViewModel
import io.getstream.chat.android.compose.viewmodel.messages.MessageComposerViewModel
import io.getstream.chat.android.compose.viewmodel.messages.MessageListViewModel
import io.getstream.chat.android.compose.viewmodel.messages.MessagesViewModelFactory
import io.getstream.chat.android.models.Message
import io.getstream.chat.android.ui.common.state.messages.Delete
import io.getstream.chat.android.ui.common.state.messages.Flag
import io.getstream.chat.android.ui.common.state.messages.MessageAction
import io.getstream.chat.android.ui.common.state.messages.Reply
import io.getstream.chat.android.ui.common.state.messages.list.DeletedMessageVisibility
import io.getstream.chat.android.ui.common.state.messages.list.MessageFooterVisibility
import io.getstream.chat.android.ui.common.state.messages.list.SelectedMessageReactionsPickerState

/**
 * Shows the attachment picker only while the picker view model says attachments are showing, so
 * calling changeAttachmentState is what opens or closes it.
 */
@Composable
fun BoxScope.AttachmentsPickerSheet(
    attachmentsPickerViewModel: AttachmentsPickerViewModel,
    composerViewModel: MessageComposerViewModel,
    onResult: (Int) -> Unit = {},
) {
    // The fade-out waits 150 ms before it starts, so the sheet stays on screen briefly after
    // visibility turns false.
    AnimatedVisibility(
        visible = attachmentsPickerViewModel.isShowingAttachments,
        enter = fadeIn(),
        exit = fadeOut(animationSpec = tween(delayMillis = 150)),
    ) {
        // onResult gets the int that the picker content reports, and ChannelContent keeps it in
        // pickerState for the bottom bar.
        AttachmentsPickerContent(attachmentsPickerViewModel, onResult, composerViewModel)
    }
}

@Composable
fun UnreadLabel() {
    // Full-width band in the theme's unread separator colours; the test tag lets UI tests find the
    // separator.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = 16.dp)
            .background(ChatTheme.messageUnreadSeparatorTheme.backgroundColor)
            .testTag("UnreadLabelTestTag"),
        contentAlignment = Alignment.Center,
    ) {
        Text(
            text = stringResource(R.string.stream_compose_message_list_unread_separator),
            modifier = Modifier.padding(horizontal = 16.dp),
            style = ChatTheme.messageUnreadSeparatorTheme.textStyle,
        )
    }
}

/**
 * Shows confirmation dialogs that come from the list view model's pending message actions, and
 * hides each one once its action is no longer in that list.
 */
@Composable
fun MessageActionDialogs(
    listViewModel: MessageListViewModel,
) {
    val messageActions = listViewModel.messageActions

    // Only the first Delete action gets a dialog, and the delete and flag checks run separately,
    // so both dialogs can be on screen at once.
    val deleteAction = messageActions.firstOrNull { it is Delete }
    if (deleteAction != null) {
        // Confirming deletes the message that the action carries; dismissing removes the action
        // from the list view model.
        SimpleDialog(
            modifier = Modifier.padding(16.dp),
            title = stringResource(R.string.stream_compose_delete_message_title),
            message = stringResource(R.string.stream_compose_delete_message_text),
            onPositiveAction = { listViewModel.deleteMessage(deleteAction.message) },
            onDismiss = { listViewModel.dismissMessageAction(deleteAction) },
        )
    }

    val flagAction = messageActions.firstOrNull { it is Flag }
    if (flagAction != null) {
        SimpleDialog(
            modifier = Modifier.padding(16.dp),
            title = stringResource(R.string.stream_compose_flag_message_title),
            message = stringResource(R.string.stream_compose_flag_message_text),
            onPositiveAction = { listViewModel.flagMessage(flagAction.message) },
            onDismiss = { listViewModel.dismissMessageAction(flagAction) },
        )
    }
}

/**
 * Opens the reactions picker when the selected message state is the reactions-picker kind; any
 * other state draws nothing.
 */
@Composable
fun MessageItemBlock(
    listViewModel: MessageListViewModel,
    composerViewModel: MessageComposerViewModel,
) {
    val selectedMessageState = listViewModel.currentMessagesState.selectedMessageState
    // Falls back to an empty Message so the value passed on is never null.
    val selectedMessage = selectedMessageState?.message ?: Message()

    if (selectedMessageState is SelectedMessageReactionsPickerState) {
        ReactionsPickerSheet(
            selectedMessage,
            { listViewModel.removeOverlay() },
            { _: Message, action: MessageAction ->
                composerViewModel.performMessageAction(action)
                // Each action picked in the sheet goes to both view models, so the composer and
                // the list each react to it.
                listViewModel.performMessageAction(action)
            },
            Modifier.background(ChatTheme.colors.appBackground, MaterialTheme.shapes.medium),
            null,
            null,
            null,
            null,
        )
    }
}

/**
 * Screen entry point; the show flags and visibility options feed the view model factory and the
 * top, bottom and message areas.
 */
@Composable
fun ChannelContent(
    channelId: String,
    showFooter: Boolean,
    unreadCount: Int = 30,
    showAvatar: Boolean = true,
    showTimestamp: Boolean = true,
    showReactions: Boolean = true,
    showTyping: Boolean = true,
    showQuote: Boolean,
    showDeleted: Boolean,
    chatActiveStatus: ChatActiveStatus,
    visibility: DeletedMessageVisibility = DeletedMessageVisibility.ALWAYS_VISIBLE,
    footerVisibility: MessageFooterVisibility = MessageFooterVisibility.WithTimeDifference(),
    showHeader: Boolean,
    onMessageClick: ((String, String) -> Unit)?,
    onLongClick: (() -> Unit)?,
    onAction: (String) -> Unit = {},
    navigateToProfile: (String, String) -> Unit,
    onScreenView: (String) -> Unit,
) {
    // A new factory is built on each recomposition, but viewModel() uses it only when no instance
    // of that class exists yet for the current owner, so later changes to these arguments don't
    // reach existing view models.
    val factory = ChannelViewModelFactory(
        LocalContext.current,
        channelId,
        showTimestamp,
        unreadCount,
        showReactions,
        showTyping,
        visibility,
        footerVisibility,
    )
    // The list, composer and picker view models share one factory and so share its channel
    // settings.
    val listViewModel = viewModel(MessageListViewModel::class.java, factory = factory)
    val composerViewModel = viewModel(MessageComposerViewModel::class.java, factory = factory)
    val attachmentsPickerViewModel = viewModel(AttachmentsPickerViewModel::class.java, factory = factory)
    // The status view model needs the channel cid from the list view model, so the list view model
    // has to exist first.
    val statusViewModel = viewModel(
        ChannelStatusViewModel::class.java,
        factory = ChannelStatusViewModelFactory(listViewModel.channel.cid),
    )
    // Last value reported by the attachment picker content, starting at 0, and read by the bottom
    // bar.
    val pickerState = remember { mutableIntStateOf(0) }
    val channelStatus by statusViewModel.state.collectAsState()

    // Closes the innermost open layer before leaving the screen
    val backAction: () -> Unit = {
        when {
            // The order sets what back closes first: attachments, then the message overlay, then
            // the thread, and only then the caller's callback.
            attachmentsPickerViewModel.isShowingAttachments -> attachmentsPickerViewModel.changeAttachmentState(false)
            listViewModel.isShowingOverlay -> listViewModel.selectMessage(null)
            // The list and the composer both leave the thread so they stay on the same thread
            // state.
            listViewModel.isInThread -> {
                listViewModel.leaveThread()
                composerViewModel.leaveThread()
            }
            else -> onLongClick?.invoke()
        }
    }

    // The constant key runs the scroll once when this content enters composition, not on every
    // recomposition.
    LaunchedEffect("scrollToFirstUnreadMessage") {
        listViewModel.scrollToFirstUnreadMessage()
    }

    // Children later in this Box draw above earlier ones, so the overlays, picker and dialogs
    // cover the Scaffold.
    Box(modifier = Modifier.fillMaxSize()) {
        Scaffold(
            modifier = Modifier.fillMaxSize(),
            topBar = {
                ChannelTopBar(
                    showAvatar,
                    listViewModel,
                    onScreenView,
                    showQuote,
                    showDeleted,
                    backAction,
                    onAction,
                    navigateToProfile,
                )
            },
            bottomBar = {
                ChannelBottomBar(
                    composerViewModel,
                    channelStatus,
                    chatActiveStatus,
                    onMessageClick,
                    attachmentsPickerViewModel,
                    listViewModel,
                    pickerState.intValue,
                )
            },
        ) { padding ->
            ChannelMessages(padding, listViewModel, showFooter, navigateToProfile) { result ->
                when (result?.resultType) {
                    // QUOTE starts a reply to the message chosen in the media gallery preview.
                    MediaGalleryPreviewResultType.QUOTE ->
                        composerViewModel.performMessageAction(Reply(result.message))
                    // SHOW_IN_CHAT scrolls to the message, and the parent id lets the list find
                    // messages that sit in a thread.
                    MediaGalleryPreviewResultType.SHOW_IN_CHAT ->
                        listViewModel.scrollToMessage(result.message.id, result.message.parentId)
                    // A null result or a null type does nothing.
                    null -> Unit
                }
            }
        }

        // Pinned to the bottom centre of the Box, above the Scaffold.
        MessageOverlay(Modifier.align(Alignment.BottomCenter), listViewModel, composerViewModel)
        // Stores each picker result so the bottom bar recomposes with it.
        AttachmentsPickerSheet(attachmentsPickerViewModel, composerViewModel) { pickerState.intValue = it }
        MessageItemBlock(listViewModel, composerViewModel)
        MessageActionDialogs(listViewModel)

        // showHeader is read only on the first composition, so the picker opens at most once and
        // later changes to the flag have no effect.
        LaunchedEffect(Unit) {
            if (showHeader) {
                attachmentsPickerViewModel.changeAttachmentState(true)
            }
        }
    }

    // Always enabled, so back presses never reach the default handler, and with a null onLongClick
    // a back press at the top level does nothing.
    BackHandler(enabled = true, onBack = backAction)
}

/**
 * Forwards its arguments to MessagesViewModelFactory by name. ChannelContent calls it with
 * arguments by position, so reordering either parameter list changes which setting each value
 * feeds.
 */
fun ChannelViewModelFactory(
    context: Context,
    channelId: String,
    enforceUniqueReactions: Boolean,
    messageLimit: Int,
    showDateSeparators: Boolean,
    showSystemMessages: Boolean,
    deletedMessageVisibility: DeletedMessageVisibility,
    messageFooterVisibility: MessageFooterVisibility,
): MessagesViewModelFactory =
    MessagesViewModelFactory(
        context = context,
        channelId = channelId,
        messageLimit = messageLimit,
        enforceUniqueReactions = enforceUniqueReactions,
        showSystemMessages = showSystemMessages,
        deletedMessageVisibility = deletedMessageVisibility,
        messageFooterVisibility = messageFooterVisibility,
        showDateSeparators = showDateSeparators,
    )
