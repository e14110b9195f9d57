// Stand-in for Stream Chat Compose's message list view model (io.getstream:stream-chat-android-compose), which
// no registry serves. It shows the last messageLimit messages of one channel from the shared client's memory,
// the message the user selected (the overlay) and the thread the user opened.
package io.getstream.chat.android.compose.viewmodel.messages

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import io.getstream.chat.android.client.ChatClient
import io.getstream.chat.android.models.Channel
import io.getstream.chat.android.models.Message
import kotlinx.coroutines.flow.StateFlow

class MessageListViewModel(
    chatClient: ChatClient,
    channelId: String,
    private val messageLimit: Int,
) : ViewModel() {

    /** The channel shown. */
    val channel: Channel = Channel(channelId)

    /** The channel's messages, oldest first. */
    val messages: StateFlow<List<Message>> = chatClient.messages(channelId)

    /** The last messageLimit messages: the list shows these. */
    val visibleMessages: List<Message> get() = messages.value.takeLast(messageLimit)

    /** The message whose overlay is open, or null. */
    var selectedMessage: Message? by mutableStateOf(null)
        private set

    /** The id of the parent message of the open thread, or null. */
    var threadParentId: String? by mutableStateOf(null)
        private set

    /** The id of the message the list should scroll to, or null. */
    var focusedMessageId: String? by mutableStateOf(null)
        private set

    val isShowingOverlay: Boolean get() = selectedMessage != null

    val isInThread: Boolean get() = threadParentId != null

    fun selectMessage(message: Message?) {
        selectedMessage = message
    }

    fun leaveThread() {
        threadParentId = null
    }

    fun getMessageById(messageId: String): Message? = messages.value.firstOrNull { it.id == messageId }

    /** Opens the thread of [parentMessageId] if the message is in one, and scrolls to the message. */
    fun scrollToMessage(messageId: String, parentMessageId: String?) {
        threadParentId = parentMessageId
        focusedMessageId = messageId
    }

    /** Nothing is unread in memory: the list stays at the newest message. */
    fun scrollToFirstUnreadMessage() {
        focusedMessageId = null
    }
}
