/*
 * Singleton profile-category analytics event; its one param is the fixed screen_name
 * profile_details, and it reports no tags.
 */
package app.analytics.profile

import analytics.AnalyticsEvent

public object ConsumerDataPrivacyPolicyTapEvent : AnalyticsEvent(
    category = "profile",
    name = "consumer_data_privacy_policy_tap",
    params = mapOf(
        "screen_name" to "profile_details",
    )
) {
    override fun tags(): List<String> = emptyList()
}
