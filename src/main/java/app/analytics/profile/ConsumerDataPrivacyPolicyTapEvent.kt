package app.analytics.profile

import qk.AnalyticsEvent

/**
 * An object, so every tap reports the same single screen_name parameter.
 */
public object ConsumerDataPrivacyPolicyTapEvent : AnalyticsEvent(
    eventSource = "profile",
    id = "consumer_data_privacy_policy_tap",
    params = mapOf(
        "screen_name" to "profile_details",
    )
) {
    override fun getPages(): List<String> = emptyList()
}
