/*
 * Builds the profile-page "privacy_policy_open" event. The caller's screen name and policy type go
 * under screen_name and policy_type in the AnalyticsEvent map, with no defaults.
 */
package app.analytics.profile

import analytics.AnalyticsEvent

/**
 * Событие: открытие ссылки на Политику конфиденциальности. Свойства события:
 * {"event_name":"privacy_policy_open","page_name":"profile","properties":{"screen_name":"screen_name","policy_type":"policy_type"}}
 */
public data class PrivacyPolicyOpenEvent(
    val screenName: String,
    val policyType: String,
) : AnalyticsEvent(
    "profile",
    "privacy_policy_open",
    mapOf(
        "screen_name" to screenName,
        "policy_type" to policyType,
    ),
) {
    /**
     * Returns an empty list, so this event declares no tags.
     */
    override fun tags(): List<String> = emptyList()
}
