package app.analytics.profile

import analytics.AnalyticsEvent

/**
 * Sends a single param, screen_name, supplied by the caller at each use.
 */
data class ManageSubscriptionTapEvent(
    val screenName: String,
) : AnalyticsEvent(
    categoryName = "profile",
    eventName = "manage_subscription_tap",
    analyticsParams = mapOf("screen_name" to screenName),
) {
    override fun destinations(): List<String> = emptyList()
}
