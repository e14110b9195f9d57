package app.chat.input

import androidx.compose.runtime.State
import app.chat.messages.ChatMessagesState

/**
 * The AI assistant chat's UI state as ai.companion.chat.ChatSupplier reads it: the chat, whose message list state
 * gives the message count the chat's scroll state follows. Written from its callers alone (only the member that
 * caller reads).
 */
class AiAssistantUiState(val chat: Chat) {
    /** The chat's message list, as a state the screen observes. */
    class Chat(val messagesState: State<ChatMessagesState>)
}
