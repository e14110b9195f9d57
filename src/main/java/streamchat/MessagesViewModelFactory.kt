package streamchat

import android.content.Context
import io.getstream.chat.android.compose.viewmodel.messages.MessagesViewModelFactory
import io.getstream.chat.android.ui.common.state.messages.list.DeletedMessageVisibility
import io.getstream.chat.android.ui.common.state.messages.list.MessageFooterVisibility

/**
 * The factory of one channel's message view models (list, composer, attachments picker), its settings
 * in the order the chat screens pass them.
 */
fun createMessagesViewModelFactory(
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
