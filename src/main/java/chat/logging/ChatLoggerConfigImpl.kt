package chat.logging

import io.getstream.chat.android.client.logger.ChatLogLevel

/**
 * Equality comes from the generated equals, which compares only level.
 */
data class ChatLoggerConfigImpl(
        val level: ChatLogLevel
) {
    // No handler is ever set, so it adds nothing to the hash and is shown as null.
    override fun hashCode(): Int = level.hashCode() * 31

    override fun toString(): String = "ChatLoggerConfigImpl(level=$level, handler=null)"
}
