/*
 * Runs the clearChatClick action held by the given chat screen state.
 */
package priviza.chat

import kotlinx.coroutines.CoroutineScope

internal suspend fun CoroutineScope.chatScreenInvokeLambda2(state: ChatScreenState) {
    state.clearChatClick.action()
}
