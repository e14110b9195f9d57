package app.analytics.challenge

import analytics.AnalyticsEvent

/**
 * Scenario for analytics event "ReloadPageTapEvent".
 *
 */
data class ReloadPageTapEvent(val screenName: String) : AnalyticsEvent(
    // Event category
    category = "challenge",
    // Human-readable name of the event
    name = "reload_page_tap",
    // Parameters of the event
    params = mapOf(
        "screen_name" to screenName,
    )
) {
    /**
     * screen_name comes from the caller here, unlike the events that fix it; this event lists no
     * targets.
     */
    override fun tags(): List<String> = emptyList()
}
