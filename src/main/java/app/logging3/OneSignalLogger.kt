/*
 * Exposes OneSignal's alert and log level settings as get/set pairs and lets log listeners be
 * attached and detached.
 */
package app.logging3

import com.onesignal.debug.LogLevel

internal interface OneSignalLogger {

    fun getAlertLevel(): LogLevel
    fun setAlertLevel(value: LogLevel)

    fun getLogLevel(): LogLevel
    fun setLogLevel(value: LogLevel)

    fun addLogListener(listener: OneSignalLogListener)
    fun removeLogListener(listener: OneSignalLogListener)
}
