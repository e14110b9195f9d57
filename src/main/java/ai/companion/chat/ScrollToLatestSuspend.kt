/*
 * Jumps to the newest message only when there are messages and the list is not already at the
 * bottom, then marks the list as being at the bottom.
 */
package ai.companion.chat

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableState
import messagelist.ChatListItem

class ScrollToLatestSuspend(
    private val messages: List<ChatListItem>,
    private val scrollState: LazyListState,
    private val isAtBottom: MutableState<Boolean>
) {
    suspend operator fun invoke() {
        if (messages.isNotEmpty() && !isAtBottom.value) {
            scrollState.scrollToItem(messages.size - 1, 0)
            isAtBottom.value = true
        }
    }
}
