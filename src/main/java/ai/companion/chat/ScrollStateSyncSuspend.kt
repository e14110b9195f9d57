/*
 * Scrolls the chat list to its latest message once the list has laid out more items than there are
 * messages. It marks scrolling as in progress for the whole run and first sets atBottomState,
 * clearing it only when the last item is tall enough that the list has to scroll into it.
 */
package ai.companion.chat

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.dp
import app.chat.input.AiAssistantUiState
import chat.ui.AiChatMessageListStyle
import kotlinx.coroutines.flow.first

class ScrollStateSyncSuspend(
    private val savedIndex: Int,
    private val scrollHolder: AiChatScrollState,
    private val uiState: AiAssistantUiState,
    private val listState: LazyListState,
    private val density: Density,
    private val chatConfig: AiChatMessageListStyle
) {
    suspend operator fun invoke() {
        // With no positive saved index there is nothing to restore, and neither flag is touched.
        if (savedIndex <= 0) return
        scrollHolder.scrollInProgress.value = true
        scrollHolder.atBottomState.value = true
        try {
            val messagesCount = uiState.chat.messagesState.value.messages.size
            if (messagesCount <= 0) return

            // Suspends until the layout reports more items than messages; for example, with 5
            // messages it waits for a total above 5.
            snapshotFlow { listState.layoutInfo.totalItemsCount }
                .first { it > messagesCount }

            val lastIndex = messagesCount - 1
            listState.animateScrollToItem(lastIndex, 0)
            val layoutInfo = listState.layoutInfo
            val visibleItemSize = layoutInfo.viewportEndOffset - layoutInfo.viewportStartOffset
            val lastIndexTopSafetyGap = with(density) {
                (chatConfig.itemVerticalPadding * 3 + 24.dp).roundToPx()
            }
            // Check if the last item is visible.
            val lastIndexVisibleItem = listState.layoutInfo.visibleItemsInfo.find { it.index == lastIndex }
            // Example: a 1000 px viewport and a 100 px gap give a 900 px limit, so a last item
            // under 900 px, or one that is not visible at all, leaves the list at its bottom.
            if (lastIndexVisibleItem == null || lastIndexVisibleItem.size < (visibleItemSize - lastIndexTopSafetyGap)) {
                return
            } else {
                scrollHolder.atBottomState.value = false
                // A tall last item: scroll as far as possible into it.
                listState.scrollToItem(lastIndex, Int.MAX_VALUE / 2)
            }
        } finally {
            // Runs on every exit, including the early returns and cancellation, so the in-progress
            // flag never stays set.
            scrollHolder.scrollInProgress.value = false
        }
    }
}
