/*
 * Runs the back-click action of a loaded state; any other state makes the cast throw.
 */
package app.chat.ui3

internal suspend fun BackClickAction(state: ChatListViewState) {
    state as ChatListViewState.Loaded
    state.backClicked.action()
}
