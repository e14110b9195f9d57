/*
 * Dispatches a chat-opened tracking action, tagged with the chat source, through the dispatcher.
 */
package priviza.chat

import com.jalvivo.obvibex.reduxcore.priviza.PriviZaAction

internal suspend fun ChatViewStateMapper.clearChatMenuClickCoroutine() {
    actionDispatcher.dispatch(PriviZaAction.Chat.TrackChatOpened(PriviZaAction.Source.CHAT))
}
