package chat.messages

import io.getstream.chat.android.models.Message
import java.util.Date

/**
 * Finds the latest message date by comparing [Message.createdLocallyAt] with [Message.createdAt].
 * If [Message.createdLocallyAt] is not null, it will be used as the threshold date. Otherwise, we'll
 * use [Message.createdAt]. Shadowed messages and thread replies that are not shown in the channel
 * are skipped.
 *
 * @param hideRegularMessages If system messages should be left out when looking for the date.
 *
 * @return the latest date if any, otherwise null
 */
public fun List<Message>.findLatestMessageDate(hideRegularMessages: Boolean): Date? {
    // Undated messages rank as Date(0), so the result is null only when nothing survives filtering
    // or no kept message has any date.
    return asSequence()
        .filter { it.shadowed.not() }
        .filter { message -> message.isNormal(hideRegularMessages) }
        .maxByOrNull { it.createdLocallyAt ?: it.createdAt ?: Date(0) }
        ?.getDateOrDefault(null)
}

private fun Message.isNormal(hideRegularMessages: Boolean): Boolean {
    return when {
        hideRegularMessages && type == "system" -> false
        // Thread replies count only when they are also shown in the channel.
        parentId == null || showInChannel -> true
        else -> false
    }
}

private fun Message.getDateOrDefault(default: Date?): Date? {
    return createdLocallyAt ?: createdAt ?: default
}
