package ai.companion.chat

/**
 * Scrolls the chat list to the very bottom.
 *
 * If the chat is empty, does nothing.
 * Otherwise scrolls to the last item.
 */
class ScrollToBottomAction(
    private val chatScrollState: AiChatScrollState
) {
    suspend fun scrollToBottom() {
        val count = chatScrollState.messageCountProvider() as Int
        // An empty chat would give index -1.
        if (count > 0) {
            // The large offset is passed so the list settles past the top of the last item.
            chatScrollState.lazyListState.scrollToItem(
                count - 1,      // last item index
                1073741823      // large scroll offset
            )
        }
    }
}
