package app.analytics.profile

import analytics.AnalyticsEvent

/**
 * Sends a single param, screen_name, passed through unchanged from the caller.
 */
data class TermsOfUseTapEvent(
    val screenName: String,
) : AnalyticsEvent(
    categoryName = "profile",
    eventName = "terms_of_use_tap",
    analyticsParams = mapOf("screen_name" to screenName),
) {
    override fun destinations(): List<String> = emptyList()
}
