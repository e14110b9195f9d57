package app.analytics8

import analytics.AnalyticsEvent

/**
 * Sends an event that has no class of its own: its name and params as given, under the band
 * category of the events it follows.
 */
fun trackEvent(name: String, params: Map<String, String>, analytics: AnalyticsTracker) {
    analytics.track(object : AnalyticsEvent("band", name, params) {}, null)
}
