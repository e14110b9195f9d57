/*
 * Log handler that discards every message and throwable it is given.
 */
package chat.logging

import io.getstream.log.Priority
import logging.LogHandler

internal class NoOpLogHandler : LogHandler {
    override fun log(priority: Priority, tag: String, message: String, throwable: Throwable?) = Unit
}
