/*
 * Calls v(e) on the controller's a each time shouldScrollToBottom turns true; distinctUntilChanged
 * means a run of true values triggers only once until it goes false again.
 */
package ai.companion.chat

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.snapshotFlow
import app.chat.input.AiAssistantUiState
import kotlinx.coroutines.flow.distinctUntilChanged

internal suspend fun ScrollToBottomEffect(
    aiChatState: AiAssistantUiState,
    listState: LazyListState,
) {
    snapshotFlow { shouldScrollToBottom(listState, aiChatState) }
        .distinctUntilChanged()
        .collect {
            if (it) {
                with(aiChatState.chatController.a) {
                    v(e)
                }
            }
        }
}
