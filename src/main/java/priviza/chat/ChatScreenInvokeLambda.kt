/*
 * Runs the clearChatDialogDismissed action held by the given chat screen state.
 */
package priviza.chat

import kotlinx.coroutines.CoroutineScope

internal suspend fun CoroutineScope.chatScreenInvokeLambda(state: ChatScreenState) {
    state.clearChatDialogDismissed.action()
}
