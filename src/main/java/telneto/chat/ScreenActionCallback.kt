package telneto.chat

/**
 * Runs the onChatClosed callback held in value, with no arguments.
 */
internal suspend fun ChatViewState.invokeChatClosed() {
    (onChatClosed.value as suspend () -> Unit).invoke()
}
