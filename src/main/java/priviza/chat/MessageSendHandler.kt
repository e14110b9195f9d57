/*
 * Sends a chat message built from the text when the screen is loaded, then resets the sending,
 * composer and reply state and increments the counter. It also reports either a user send or a
 * retry to the optional callbacks.
 */
package priviza.chat

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import app.chat.input.AiAssistantUiState
import ai.companion.chat.AiBotSubscriptionState
import io.getstream.chat.android.models.Message
import session.ChatSessionController

class MessageSendHandler(
    private val state: ChatScreenState,
    private val chatController: AiAssistantUiState?,
    private val sendingState: MutableState<Boolean>,
    private val composer: ChatSessionController,
    private val callbacks: AiBotSubscriptionState?,
    private val counter: MutableIntState,
    private val replyState: MutableState<Message?>
) : (String, String?) -> Unit {
    override fun invoke(text: String, messageId: String?) {
        // Nothing happens unless the state is Loaded; if the event handler is missing, only
        // sendingState has been reset.
        val loadedState = state as? ChatScreenState.Loaded ?: return
        sendingState.value = false
        val eventHandler = chatController?.chatEventHandler ?: return
        var message = eventHandler.messageFactory.createMessage(text, emptyList())
            .copy(cid = loadedState.channelId)
        // A non-blank id replaces the factory-made id, while null, empty or blank keeps it.
        if (!messageId.isNullOrBlank()) {
            message = message.copy(id = messageId)
        }
        eventHandler.sendMessage(message)
        composer.setSending(false)
        counter.intValue = counter.intValue + 1
        replyState.value = null
        // Only null counts as a user send, so an empty or blank id still triggers the retry
        // callback.
        if (messageId == null) {
            callbacks?.onUserSendMessage?.invoke()
        } else {
            callbacks?.onRetrySendMessage?.invoke()
        }
    }
}
