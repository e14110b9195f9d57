/*
 * Holds the profile-page "consent_screen_view" event. The screen name, consent type and activation
 * place given to the constructor become the property map passed to AnalyticsEvent.
 * activation_place is "none" unless a caller passes another value.
 */
package app.analytics.profile

import analytics.AnalyticsEvent

/**
 * Событие: открытие экрана с дополнительной информацией по соглашению. Свойства события:
 * {"event_name":"consent_screen_view","page_name":"profile","properties":{"screen_name":"screen_name","consent_type":"consent_type","activation_place":"none"}}
 */
public data class ConsentScreenViewEvent(
    val screenName: String,
    val consentType: String,
    val activationPlace: String = "none",
) : AnalyticsEvent(
    "profile",
    "consent_screen_view",
    mapOf(
        "screen_name" to screenName,
        "consent_type" to consentType,
        "activation_place" to activationPlace,
    ),
) {
    /**
     * Returns an empty list, so this event declares no tags.
     */
    override fun tags(): List<String> = emptyList()
}
