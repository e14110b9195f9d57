package app.analytics.profile

import analytics.AnalyticsEvent

/**
 * Событие: нажатие на параметр в экране данных профиля. Свойства события:
 * {"event_name":"profile_details_tap","page_name":"profile","properties":{"screen_name":"screen_name","parameter":"parameter"}}
 */
public data class ProfileDetailsTapEvent(
    val screenName: String,
    val parameter: String,
) : AnalyticsEvent(
    "profile",
    "profile_details_tap",
    mapOf(
        "screen_name" to screenName,
        "parameter" to parameter,
    ),
) {
    /**
     * Each instance carries its own screen name and tapped parameter as plain strings. No labels
     * are attached.
     */
    override fun tags(): List<String> = emptyList()
}
