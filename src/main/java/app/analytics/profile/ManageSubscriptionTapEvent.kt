/*
 * Reports a manage-subscription tap whose only parameter, screen_name, is supplied by the caller;
 * tags() returns an empty list.
 */
package app.analytics.profile

import analytics.AnalyticsEvent

data class ManageSubscriptionTapEvent(
    val screenName: String,
) : AnalyticsEvent(
    category = "profile",
    name = "manage_subscription_tap",
    params = mapOf("screen_name" to screenName),
) {
    override fun tags(): List<String> = emptyList()
}
