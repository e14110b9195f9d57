package app.chat.messages

/**
 * The AI chat's message list as the chat's compiled-form lambdas read it: its messages (counted for the scroll state
 * and the prompt checks) and whether more are loading. Written from its callers alone.
 */
data class ChatMessagesState(
    val messages: List<Any?> = emptyList(),
    val isLoading: Boolean = false,
)
