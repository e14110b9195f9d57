/*
 * A single-method callback for OneSignal log events, so a lambda can implement it.
 */
package app.logging3

internal fun interface OneSignalLogListener {

    fun onLogEvent(event: OneSignalLogEvent)
}
