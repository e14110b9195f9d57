// Stand-in for Stream Chat Compose's messages view model factory (io.getstream:stream-chat-android-compose),
// which no registry serves. It makes the three view models of one channel's message screen (the list, the
// composer and the attachments picker), all over the shared client's in-memory messages of that channel.
package io.getstream.chat.android.compose.viewmodel.messages

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import io.getstream.chat.android.client.ChatClient
import io.getstream.chat.android.ui.common.state.messages.list.DeletedMessageVisibility
import io.getstream.chat.android.ui.common.state.messages.list.MessageFooterVisibility

class MessagesViewModelFactory(
    private val context: Context,
    private val channelId: String,
    private val messageLimit: Int,
    private val enforceUniqueReactions: Boolean,
    private val showSystemMessages: Boolean,
    private val deletedMessageVisibility: DeletedMessageVisibility,
    private val messageFooterVisibility: MessageFooterVisibility,
    private val showDateSeparators: Boolean,
    private val chatClient: ChatClient = ChatClient.instance(),
) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T = when (modelClass) {
        MessageListViewModel::class.java -> MessageListViewModel(chatClient, channelId, messageLimit)
        MessageComposerViewModel::class.java -> MessageComposerViewModel(chatClient, channelId)
        AttachmentsPickerViewModel::class.java -> AttachmentsPickerViewModel()
        else -> throw IllegalArgumentException("MessagesViewModelFactory can't create ${modelClass.simpleName}")
    } as T
}
