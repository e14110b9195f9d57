// Stand-in for Stream Chat Compose's message list view model (io.getstream:stream-chat-android-compose), which
// no registry serves. It shows the last messageLimit messages of one channel from the shared client's memory,
// the message the user selected (the overlay), the thread the user opened, and the message actions waiting
// for the user's confirmation (delete, flag). Deleting takes the message out of memory; flagging has no
// moderation server to report to, so it only closes the confirmation.
package io.getstream.chat.android.compose.viewmodel.messages

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import io.getstream.chat.android.client.ChatClient
import io.getstream.chat.android.compose.state.messages.MessagesState
import io.getstream.chat.android.models.Channel
import io.getstream.chat.android.models.ConnectionState
import io.getstream.chat.android.models.Message
import io.getstream.chat.android.ui.common.state.messages.Delete
import io.getstream.chat.android.ui.common.state.messages.Flag
import io.getstream.chat.android.ui.common.state.messages.MessageAction
import io.getstream.chat.android.ui.common.state.messages.list.SelectedMessageOptionsState
import java.util.Date
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

class MessageListViewModel(
    chatClient: ChatClient,
    channelId: String,
    private val messageLimit: Int,
) : ViewModel() {

    /** The channel shown. */
    val channel: Channel = Channel(channelId)

    private val channelMessages: MutableStateFlow<List<Message>> = chatClient.messages(channelId)

    /** The channel's messages, oldest first. */
    val messages: StateFlow<List<Message>> = channelMessages

    /** The client's connection: the in-memory client is always connected. */
    val connectionState: StateFlow<ConnectionState> = MutableStateFlow(ConnectionState.Connected)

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

    /** The delete and flag actions waiting for the user's confirmation. */
    var messageActions: Set<MessageAction> by mutableStateOf(emptySet())
        private set

    /** The list's state: the options of the selected message, if any. */
    val currentMessagesState: MessagesState
        get() = MessagesState(selectedMessageState = selectedMessage?.let { SelectedMessageOptionsState(it) })

    val isShowingOverlay: Boolean get() = selectedMessage != null

    val isInThread: Boolean get() = threadParentId != null

    fun selectMessage(message: Message?) {
        selectedMessage = message
    }

    fun removeOverlay() {
        selectedMessage = null
    }

    /** Delete and Flag wait for the user's confirmation; the overlay closes. */
    fun performMessageAction(action: MessageAction) {
        if (action is Delete || action is Flag) messageActions = messageActions + action
        selectedMessage = null
    }

    fun dismissMessageAction(action: MessageAction) {
        messageActions = messageActions - action
    }

    /** Marks [message] deleted and takes it out of the channel's messages in memory. */
    fun deleteMessage(message: Message) {
        message.deletedAt = Date()
        channelMessages.value = channelMessages.value.filterNot { it === message }
        messageActions = messageActions.filterNot { it is Delete && it.message === message }.toSet()
    }

    fun flagMessage(message: Message) {
        messageActions = messageActions.filterNot { it is Flag && it.message === message }.toSet()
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
