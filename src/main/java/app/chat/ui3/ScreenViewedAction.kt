/*
 * Reports a Connecting connection state through a loaded state's screen-viewed action, but only
 * when shouldShowChatList is true; other states return.
 */
package app.chat.ui3

import io.getstream.chat.android.models.ConnectionState

internal suspend fun ScreenViewedAction(state: ChatListViewState) {
    if (state !is ChatListViewState.Loaded) return
    if (state.shouldShowChatList) {
        state.screenViewed.action(ConnectionState.Connecting)
    }
}
