/*
 * Implements OneSignal's logging manager by forwarding levels and listeners to the SDK's internal
 * Logging object. Construction sets warning-level logging and no visual alerts.
 */
package app.onesignal.logging

import com.onesignal.debug.ILogListener
import com.onesignal.debug.ILoggingManager
import com.onesignal.debug.LogLevel
import com.onesignal.debug.internal.logging.Logging

internal class OneSignalLogManager : ILoggingManager {

    /**
     * These assignments go through the overriding setters, so they change the global Logging state
     * shared by every instance.
     */
    init {
        logLevel = LogLevel.WARN
        alertLevel = LogLevel.NONE
    }

    override var logLevel: LogLevel
        get() = Logging.logLevel
        set(value) { Logging.logLevel = value }

    /**
     * alertLevel reads and writes Logging's visual log level.
     */
    override var alertLevel: LogLevel
        get() = Logging.visualLogLevel
        set(value) { Logging.visualLogLevel = value }

    override fun addLogListener(listener: ILogListener) {
        Logging.addListener(listener)
    }

    override fun removeLogListener(listener: ILogListener) {
        Logging.removeListener(listener)
    }
}
