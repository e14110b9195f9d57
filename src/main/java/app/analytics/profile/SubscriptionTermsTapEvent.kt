package app.analytics.profile

import analytics.AnalyticsEvent

/**
 * Screen name is caller-supplied, unlike the events that hard-code it.
 */
data class SubscriptionTermsTapEvent(
    val screenName: String,
) : AnalyticsEvent(
    category = "profile",
    eventName = "subscription_terms_tap",
    properties = mapOf(
        "screen_name" to screenName,
    )
) {
    override fun getExtraKeys(): List<String> = emptyList()
}
