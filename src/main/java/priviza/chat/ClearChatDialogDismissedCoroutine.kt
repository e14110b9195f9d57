/*
 * Dispatches a chat-closed tracking action, tagged with the chat source, through the mapper's
 * dispatcher.
 */
package priviza.chat

import com.jalvivo.obvibex.reduxcore.priviza.PriviZaAction

internal suspend fun ChatViewStateMapper.clearChatDialogDismissedCoroutine() {
    actionDispatcher.dispatch(PriviZaAction.Chat.TrackChatClosed(PriviZaAction.Source.CHAT))
}
