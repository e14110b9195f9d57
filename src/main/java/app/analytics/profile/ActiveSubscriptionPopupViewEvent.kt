/*
 * Reports an active-subscription popup view on the manage_personal_data screen, passing the
 * caller's type string as a parameter, and tags() returns an empty list.
 */
package app.analytics.profile

import analytics.AnalyticsEvent

data class ActiveSubscriptionPopupViewEvent(
    val type: String,
) : AnalyticsEvent(
    category = "profile",
    name = "active_subscription_popup_view",
    params = mapOf(
        "screen_name" to "manage_personal_data",
        "type" to type,
    ),
) {
    override fun tags(): List<String> = emptyList()
}
