package telneto.chat

/**
 * Runs the onChatClosed callback held in action, with no arguments.
 */
internal suspend fun ChatViewState.invokeChatClosed() {
    (onChatClosed.action as suspend () -> Unit).invoke()
}
