/*
 * One callable with two behaviours chosen by kind: 0 returns the current message count from the UI
 * state, and any other kind builds a view-model factory from the host's store.
 */
package ai.companion.chat

import app.chat.input.AiAssistantUiState
import app.nortetix.ui.NorteTixHost
import common.viewmodel.SimpleViewModelProviderFactory

class ChatSupplier(private val kind: Int, private val source: Any) : () -> Any {
    override fun invoke(): Any = when (kind) {
        0 -> (source as AiAssistantUiState).chat.messagesState.value.messages.size
        else -> SimpleViewModelProviderFactory((source as NorteTixHost).store)
    }
}
