/*
 * Opens the chat only when a loaded state's shouldShowChatList is false; other states make the
 * cast throw.
 */
package app.chat.ui3

internal suspend fun NavigateToChatAction(state: ChatListViewState) {
    state as ChatListViewState.Loaded
    if (state.shouldShowChatList) {
        // Nothing to do
    } else {
        state.navigateToChat.action()
    }
}
