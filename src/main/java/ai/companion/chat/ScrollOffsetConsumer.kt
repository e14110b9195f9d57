package ai.companion.chat

/**
 * Nested scroll connection of the AI chat list.
 *
 * While the list is at the bottom, it limits negative vertical deltas so that
 * the list only scrolls until the end of the last message reaches the end
 * of the viewport.
 */
class ScrollOffsetConsumer(
    val scrollState: AiChatScrollState
) : c4.a_2 {

    /**
     * Determines how much of the available offset to consume before it reaches the list.
     *
     * Nothing is consumed unless the list is at the bottom, the vertical delta
     * is negative and there are messages. Then:
     *  - last message already fully visible → consume the whole offset,
     *  - delta not larger than the part of the last message beyond the viewport → consume nothing,
     *  - otherwise → consume the part of the delta beyond the end of the last message.
     */
    override fun B(flags: Int, offsetValue: Long): Long {
        val listState = scrollState.lazyListState
        val isAtBottom = scrollState.isAtBottom

        // We are NOT at bottom → allow scrolling normally
        if (!isAtBottom) return 0L

        // offsetValue packs an Offset with x in the high 32 bits and y in the low 32 bits, so
        // toInt() keeps y's float bits.
        val dy = offsetValue.toInt()
        val dyAsFloat = Float.fromBits(dy)

        // Non-negative vertical delta → nothing to consume.
        if (dyAsFloat >= 0f) return 0L

        // Find the last message among the visible items
        val messageCount = scrollState.messageCountProvider().toInt()
        // With no messages there is no last index, so nothing is consumed.
        if (messageCount == 0) return 0L
        val lastVisibleIndex = messageCount - 1

        // If the last message is not among the laid-out items, nothing is consumed.
        val lastItem = listState.j()
            .g()
            .firstOrNull { it.index == lastVisibleIndex }
            ?: return 0L

        // How far the last item extends beyond the end of the viewport
        val remaining = (
            lastItem.offset +
                lastItem.size -
                listState.j().k()
            )

        // Last message fully visible → consume the whole offset
        if (remaining <= 0f) return offsetValue

        // If the drag is not larger than the distance, allow scrolling
        val magnitude = -dyAsFloat
        // For example, with remaining 100 and dy -60, the magnitude 60 is at most 100, so the
        // whole drag reaches the list.
        if (magnitude <= remaining) return 0L

        // Consume only the part of the drag beyond the end of the last message
        val zero = 0f.toRawBits().toLong()
        // For example, with remaining 100 and dy -150, diff is -50: the list gets 100 and 50 is
        // consumed here.
        val diff = (remaining + dyAsFloat).toRawBits().toLong()

        // Repacks as Offset(0, diff); the mask stops the sign extension of the y bits from
        // spilling into x.
        return (zero shl 32) or (diff and 0xFFFF_FFFFL)
    }

    /**
     * Called after scrolling has already happened; consumes nothing.
     */
    override fun N(flags: Int, consumed: Long, available: Long): Long {
        return 0L
    }
}
