/*
 * Mirrors the visible list index into the scroll state, storing null as 0, and passes an l_2
 * item's a to the controller's q.
 */
package ai.companion.chat

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.snapshotFlow
import app.chat.input.AiAssistantUiState
import kotlinx.coroutines.flow.distinctUntilChanged
import m22.l_2

internal suspend fun ListIndexEffect(
    scrollState: AiChatScrollState,
    aiChatState: AiAssistantUiState,
    listState: LazyListState,
) {
    snapshotFlow {
        visibleItemIndex(aiChatState, listState)
    }
        .distinctUntilChanged()
        .collect {
            val listIndex = it ?: 0
            scrollState.visibleIndex.intValue = listIndex
            if (it != null) {
                // Indexing the reversed list matches LazyListContent's row order: with messages
                // [A, B, C], index 0 is C, and index 3 (the typing row) gives null, so nothing is
                // called.
                aiChatState.chatController.c.value.a.asReversed().getOrNull(it).let { item ->
                    if (item is l_2) {
                        aiChatState.chatController.q(item.a)
                    }
                }
            }
        }
}
