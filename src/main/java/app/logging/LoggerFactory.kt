/*
 * Hands out named log sinks by delegating each lookup to LogProvider.
 */
package app.logging

import app.log.LogProvider
import app.log.LogSink

object LoggerFactory {
    @JvmStatic
    fun getLogger(name: String): LogSink {
        return LogProvider.getLogger(name)
    }
}
