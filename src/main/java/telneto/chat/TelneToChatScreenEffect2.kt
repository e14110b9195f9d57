/*
 * Runs the chat-opened action of the given chat view state within a coroutine scope.
 */
package telneto.chat

import kotlinx.coroutines.CoroutineScope

public class TelneToChatScreenEffect2(val state: ChatViewState) {
    public suspend fun CoroutineScope.invoke() {
        state.onChatOpened.action()
    }
}
