package ai.companion.chat

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.NestedScrollSource

/**
 * Nested scroll connection of the AI chat list.
 *
 * While the list is at the bottom, it limits negative vertical deltas so that
 * the list only scrolls until the end of the last message reaches the end
 * of the viewport.
 */
class ScrollOffsetConsumer(
    val scrollState: AiChatScrollState
) : NestedScrollConnection {

    /**
     * Determines how much of the available offset to consume before it reaches the list.
     *
     * Nothing is consumed unless the list is at the bottom, the vertical delta
     * is negative and there are messages. Then:
     *  - last message already fully visible → consume the whole offset,
     *  - delta not larger than the part of the last message beyond the viewport → consume nothing,
     *  - otherwise → consume the part of the delta beyond the end of the last message.
     */
    override fun onPreScroll(available: Offset, source: NestedScrollSource): Offset {
        val listState = scrollState.lazyListState
        val isAtBottom = scrollState.isAtBottom

        // We are NOT at bottom → allow scrolling normally
        if (!isAtBottom) return Offset.Zero

        // Only the vertical delta of the offset is read.
        val dy = available.y.toRawBits()
        val dyAsFloat = Float.fromBits(dy)

        // Non-negative vertical delta → nothing to consume.
        if (dyAsFloat >= 0f) return Offset.Zero

        // Find the last message among the visible items
        val messageCount = (scrollState.messageCountProvider() as Number).toInt()
        // With no messages there is no last index, so nothing is consumed.
        if (messageCount == 0) return Offset.Zero
        val lastVisibleIndex = messageCount - 1

        // If the last message is not among the laid-out items, nothing is consumed.
        val lastItem = listState.layoutInfo
            .visibleItemsInfo
            .firstOrNull { it.index == lastVisibleIndex }
            ?: return Offset.Zero

        // How far the last item extends beyond the end of the viewport
        val remaining = (
            lastItem.offset +
                lastItem.size -
                listState.layoutInfo.viewportEndOffset
            )

        // Last message fully visible → consume the whole offset
        if (remaining <= 0f) return available

        // If the drag is not larger than the distance, allow scrolling
        val magnitude = -dyAsFloat
        // For example, with remaining 100 and dy -60, the magnitude 60 is at most 100, so the
        // whole drag reaches the list.
        if (magnitude <= remaining) return Offset.Zero

        // Consume only the part of the drag beyond the end of the last message
        // For example, with remaining 100 and dy -150, diff is -50: the list gets 100 and 50 is
        // consumed here.
        val diff = remaining + dyAsFloat

        return Offset(0f, diff)
    }

    /**
     * Called after scrolling has already happened; consumes nothing.
     */
    override fun onPostScroll(consumed: Offset, available: Offset, source: NestedScrollSource): Offset {
        return Offset.Zero
    }
}
