/*
 * Pairs a chat message with its possibly null channel, with value equality over both fields so
 * equal results compare and hash alike.
 */
package chat

import io.getstream.chat.android.models.Channel
import io.getstream.chat.android.models.Message

class MessageResult(
    val channel: Channel?,
    val message: Message,
) {
    override fun equals(other: Any?): Boolean = when {
        this === other -> true
        other !is MessageResult -> false
        message != other.message -> false
        channel != other.channel -> false
        else -> true
    }

    override fun hashCode(): Int {
        var result = message.hashCode()
        // A null channel hashes as 0 through Kotlin's nullable hashCode extension.
        result = 31 * result + channel.hashCode()
        return result
    }

    override fun toString(): String = "MessageResult(message=$message, channel=$channel)"
}
