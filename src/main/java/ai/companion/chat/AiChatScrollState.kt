package ai.companion.chat

import app.compose.scope.e2_2
import app.compose.scope.e4_2
import app.compose.scope.o4_2
import app.compose.scope.u4_2

/**
 * Scroll state holder for the AI chat screen.
 *
 * The nestedScrollConnection limits scrolling while the list is at the bottom.
 */
class AiChatScrollState(
    val lazyListState: z1.t0_2,
    val messageCountProvider: ChatSupplier,
    val scope: ng2.m0_2
) {
    /**
     * Starts false, so the nested scroll connection consumes nothing until the list is marked as
     * at bottom.
     */
    val atBottomState = o4_2.a(false, u4_2.a)
    val scrollInProgress = o4_2.a(false, u4_2.a)
    val flingState = e2_2(0)

    /** Whether the list is scrolled to bottom. */
    val isAtBottom: Boolean
        get() = atBottomState.getValue()

    /** Derived state computed from this scroll state. */
    val scrollToBottomVisible: x2.q0_2 =
        e4_2.d(
            DescriptorFactory(0, this)
        )

    /** Nested scroll adapter that limits scrolling at the bottom. */
    val nestedScrollConnection: ScrollOffsetConsumer =
        ScrollOffsetConsumer(this)
}
