package app.analytics.profile

import analytics.AnalyticsEvent

/**
 * Событие: нажатие ссылки на Политику конфиденциальности. Свойства события:
 * {"event_name":"privacy_policy_tap","page_name":"profile","properties":{"screen_name":"screen_name"}}
 */
public data class PrivacyPolicyTapEvent(val screenName: String) : AnalyticsEvent(
    "profile",
    "privacy_policy_tap",
    mapOf("screen_name" to screenName),
) {
    /**
     * Only screen_name varies, so equal screen names give equal events. Labels are empty.
     */
    override fun tags(): List<String> = emptyList()
}
