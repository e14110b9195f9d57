/*
 * Watches whether the list is scrolling and, each time scrolling stops while the list is at the
 * bottom and no programmatic scroll is running, clears stickToBottom.
 */
package ai.companion.chat

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.snapshotFlow
import kotlinx.coroutines.flow.distinctUntilChanged

internal suspend fun AiChatScrollEffect(
    listState: LazyListState,
    scrollState: AiChatScrollState,
) {
    snapshotFlow { isScrolling(listState, scrollState) }
        .distinctUntilChanged()
        .collect { scrolling ->
            if (!scrolling) {
                if (scrollState.isAtBottom && !scrollState.scrollInProgress.value) {
                    scrollState.stickToBottom.value = false
                }
            }
        }
}
