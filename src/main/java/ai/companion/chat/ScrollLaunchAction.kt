/*
 * Callback that launches scrollToBottom on the scroll state's own scope and returns without
 * waiting for it.
 */
package ai.companion.chat

import kotlinx.coroutines.launch

public class ScrollLaunchAction(private val receiver: AiChatScrollState) : () -> Unit {
    override fun invoke() {
        receiver.scope.launch { ScrollToBottomAction(receiver).scrollToBottom() }
    }
}
