/*
 * Drives the typing-indicator flag. It is set at once when showing is requested and otherwise
 * cleared. When the flag was set and a last message id exists, clearing first waits up to 500 ms
 * on that message's item.
 */
package ai.companion.chat

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshotFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withTimeoutOrNull
import app.ui.compose2.WelcomeActionThunk

public suspend fun MutableState<Boolean>.TypingIndicatorVisibilityEffect(
    showIndicator: Boolean?,
    lastMessageId: String?,
    state: AiChatScrollState
) {
    if (showIndicator == true) {
        value = true
    } else {
        // With no message to wait on, or the flag already clear, it is cleared immediately.
        if (lastMessageId == null || !value) {
            value = false
        } else {
            val key = "msg-$lastMessageId"
            // Waits at most 500 ms for the snapshot condition on the message item to become true
            withTimeoutOrNull(500L) {
                snapshotFlow(WelcomeActionThunk(1, state, key)).first { it as Boolean }
            }
            // Reached whether the condition became true or the timeout expired, so a timeout still
            // hides the indicator.
            value = false
        }
    }
}
