/*
 * Runs a loading state's not-authorized action; other states return quietly.
 */
package app.chat.ui3

internal suspend fun ChatNotAuthorizedAction(state: ChatListViewState) {
    if (state !is ChatListViewState.Loading) return
    state.chatNotAuthorized.action()
}
