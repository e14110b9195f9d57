package ai.companion.chat

/**
 * The chat scroll state's derived values, a compiled-form lambda whose kind picks the value. Written from its caller
 * alone (AiChatScrollState.scrollToBottomVisible, kind 0): the scroll-to-bottom button shows while the list is not
 * at its bottom.
 */
class DescriptorFactory(private val kind: Int, private val source: Any) : () -> Boolean {
    override fun invoke(): Boolean = when (kind) {
        0 -> !(source as AiChatScrollState).isAtBottom
        else -> false
    }
}
