/*
 * Pairs a OneSignal log level with the text of the log entry.
 */
package app.logging3

import com.onesignal.debug.LogLevel

internal data class OneSignalLogEvent(
    val level: LogLevel,
    val entry: String,
)
