// Stand-in for Stream Chat Compose's message composer view model (io.getstream:stream-chat-android-compose),
// which no registry serves. It holds the text being written and the message being replied to, and sends to the
// shared client's in-memory messages of its channel (into the open thread, if any).
package io.getstream.chat.android.compose.viewmodel.messages

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import io.getstream.chat.android.client.ChatClient
import io.getstream.chat.android.models.Message
import io.getstream.chat.android.ui.common.state.messages.MessageAction
import io.getstream.chat.android.ui.common.state.messages.Reply
import java.util.Date
import java.util.UUID

class MessageComposerViewModel(
    private val chatClient: ChatClient,
    private val channelId: String,
) : ViewModel() {

    var input: String by mutableStateOf("")

    /** The message being replied to, or null. */
    var replyTo: Message? by mutableStateOf(null)
        private set

    /** The id of the parent message of the thread that replies go into, or null. */
    var threadParentId: String? by mutableStateOf(null)
        private set

    var isShowingCommands: Boolean by mutableStateOf(false)
        private set

    fun performMessageAction(action: MessageAction) {
        if (action is Reply) replyTo = action.message
    }

    fun leaveThread() {
        threadParentId = null
    }

    fun toggleCommandsVisibility() {
        isShowingCommands = !isShowingCommands
    }

    /** Sends the written text, if any, and clears the composer. */
    fun sendMessage() {
        val text = input.trim()
        if (text.isEmpty()) return
        val message = Message().apply {
            id = UUID.randomUUID().toString()
            parentId = threadParentId
            this.text = text
            createdLocallyAt = Date()
        }
        chatClient.messages(channelId).value += message
        input = ""
        replyTo = null
    }
}
