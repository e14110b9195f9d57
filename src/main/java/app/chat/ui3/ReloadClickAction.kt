/*
 * Runs an error state's reload action; any other state makes the cast throw.
 */
package app.chat.ui3

internal suspend fun ReloadClickAction(state: ChatListViewState) {
    state as ChatListViewState.Error
    state.reloadClicked.action()
}
