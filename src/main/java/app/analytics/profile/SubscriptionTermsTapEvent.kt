/*
 * Records a tap on the subscription terms, where only the screen name varies and the caller
 * supplies it.
 */
package app.analytics.profile

import analytics.AnalyticsEvent

data class SubscriptionTermsTapEvent(
    val screenName: String,
) : AnalyticsEvent(
    category = "profile",
    name = "subscription_terms_tap",
    params = mapOf(
        "screen_name" to screenName,
    )
) {
    override fun tags(): List<String> = emptyList()
}
