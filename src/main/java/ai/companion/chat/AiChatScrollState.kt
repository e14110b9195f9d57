package ai.companion.chat

import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.structuralEqualityPolicy
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableIntStateOf
import kotlinx.coroutines.CoroutineScope

/**
 * Scroll state holder for the AI chat screen.
 *
 * The nestedScrollConnection limits scrolling while the list is at the bottom.
 */
class AiChatScrollState(
    val lazyListState: LazyListState,
    val messageCountProvider: ChatSupplier,
    val scope: CoroutineScope
) {
    /**
     * Starts false, so the nested scroll connection consumes nothing until the list is marked as
     * at bottom.
     */
    val atBottomState = mutableStateOf(false, structuralEqualityPolicy())
    val scrollInProgress = mutableStateOf(false, structuralEqualityPolicy())
    val flingState = mutableIntStateOf(0)

    /** Whether the list is scrolled to bottom. */
    val isAtBottom: Boolean
        get() = atBottomState.value

    /** Derived state computed from this scroll state. */
    val scrollToBottomVisible: State<Boolean> =
        derivedStateOf(
            DescriptorFactory(0, this)
        )

    /** Nested scroll adapter that limits scrolling at the bottom. */
    val nestedScrollConnection: ScrollOffsetConsumer =
        ScrollOffsetConsumer(this)
}
