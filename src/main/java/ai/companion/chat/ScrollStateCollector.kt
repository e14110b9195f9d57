/*
 * Scrolls the assistant chat to the bottom each time a snapshot-observed Boolean becomes true.
 * collect turns a ScopedAction over the UI state and list state into a flow and passes each change
 * to ScrollStateEmitter. It suspends for as long as its coroutine keeps collecting.
 */
package ai.companion.chat

import app.ui.compose2.ScopedAction
import androidx.compose.runtime.snapshotFlow
import app.chat.input.AiAssistantUiState
import kotlinx.coroutines.flow.FlowCollector
import androidx.compose.foundation.lazy.LazyListState
import kotlinx.coroutines.flow.distinctUntilChanged

class ScrollStateCollector(
    private val uiState: AiAssistantUiState,
    private val scrollState: LazyListState,
) {
    suspend fun collect() {
        // distinctUntilChanged makes repeated true values trigger only one scroll, until the value
        // goes false and then true again.
        val scrollEvents = (snapshotFlow(
                ScopedAction(2, uiState, scrollState)
            )).distinctUntilChanged()
        scrollEvents.collect(ScrollStateEmitter(uiState))
    }

    class ScrollStateEmitter(
        private val uiState: AiAssistantUiState,
    ) : FlowCollector<Boolean> {
        /**
         * A false value does nothing, so the list is never scrolled away from the bottom.
         */
        override suspend fun emit(value: Boolean) {
            if (value) {
                uiState.scroller.scrollToBottom()
            }
        }
    }
}
