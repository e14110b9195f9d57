/*
 * Describes what the chat list screen can show: nothing yet, loading, an error with a reload, or
 * the loaded list. Apart from Initial, each case carries whether the screen sits in a bottom tab.
 * Each also carries ActionFlow callbacks that the top-level action functions invoke.
 */
package app.chat.ui3

import actions.ActionFlow
import io.getstream.chat.android.models.ConnectionState

sealed class ChatListViewState {

    data object Initial : ChatListViewState()

    data class Loading(
        val chatNotAuthorized: ActionFlow<suspend () -> Unit>,
        val isBottomTab: Boolean
    ) : ChatListViewState()

    data class Error(
        val reloadClicked: ActionFlow<suspend () -> Unit>,
        val isBottomTab: Boolean
    ) : ChatListViewState()

    /**
     * The mapper sets shouldShowChatList to the negation of its own single-chat check, so true
     * here means that check failed.
     */
    data class Loaded(
        val shouldShowChatList: Boolean,
        val navigateToChat: ActionFlow<suspend () -> Unit>,
        val channelClicked: ActionFlow<suspend (channelId: String) -> Unit>,
        val backClicked: ActionFlow<suspend () -> Unit>,
        val screenViewed: ActionFlow<suspend (ConnectionState) -> Unit>,
        val isBottomTab: Boolean,
        /** True while the chat user is connected (authorized), as the chat list screen's connection effect reads it. */
        val isChatConnected: Boolean = false,
    ) : ChatListViewState()
}
