package app.analytics8

import analytics.AnalyticsEvent

/**
 * Events that callers name on the spot rather than by a class of their own.
 */
object AnalyticsEvents {

    /**
     * Sends the event [name] in the general category; its parameters go out as one value under
     * the event's name.
     */
    fun logEvent(name: String, params: List<String>, analytics: AnalyticsTracker) {
        analytics.track(object : AnalyticsEvent("general", name, mapOf(name to params.joinToString(", "))) {})
    }
}
