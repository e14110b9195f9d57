/*
 * Forwards each message id to the state's topic-selected event in a new coroutine, so the caller
 * does not wait.
 */
package priviza.chat

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class MessageIdHandler(
    private val scope: CoroutineScope,
    private val state: ChatScreenState,
) : (String) -> Unit {
    override fun invoke(messageId: String) {
        scope.launch {
            state.onTopicSelectedEvent(messageId)
        }
    }
}
