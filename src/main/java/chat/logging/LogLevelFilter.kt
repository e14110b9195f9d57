/*
 * Filters log calls by the configured chat log level: NOTHING rejects every call, ALL accepts
 * every call, and the other levels admit priorities at or above their threshold.
 */
package chat.logging

import io.getstream.chat.android.client.logger.ChatLogLevel
import io.getstream.log.Priority
import logging.LogFilter

internal class LogLevelFilter(
    private val level: ChatLogLevel
) : LogFilter {

    override fun isLoggable(priority: Priority, tag: String): Boolean {
        return when (level) {
            ChatLogLevel.NOTHING -> false
            ChatLogLevel.ALL -> true
            ChatLogLevel.DEBUG -> priority.level >= Priority.DEBUG.level
            // For example, under WARN an ERROR message passes and a DEBUG one is dropped.
            ChatLogLevel.WARN -> priority.level >= Priority.WARN.level
            ChatLogLevel.ERROR -> priority.level >= Priority.ERROR.level
        }
    }
}
