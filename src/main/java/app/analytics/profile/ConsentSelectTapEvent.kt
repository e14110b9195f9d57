/*
 * Builds the profile-page "consent_select_tap" event by mapping screen name, consent type,
 * activation place and result to property keys for AnalyticsEvent. activationPlace has a default
 * but comes before result, so a caller that skips it must pass result by name.
 */
package app.analytics.profile

import analytics.AnalyticsEvent

/**
 * Событие: нажатие на выбор согласия. Свойства события:
 * {"event_name":"consent_select_tap","page_name":"profile","properties":{"screen_name":"screen_name","consent_type":"consent_type","activation_place":"none","result":"result"}}
 */
public data class ConsentSelectTapEvent(
    val screenName: String,
    val consentType: String,
    val activationPlace: String = "none",
    val result: String,
) : AnalyticsEvent(
    "profile",
    "consent_select_tap",
    mapOf(
        "screen_name" to screenName,
        "consent_type" to consentType,
        "activation_place" to activationPlace,
        "result" to result,
    ),
) {
    /**
     * Returns an empty list, so this event declares no tags.
     */
    override fun tags(): List<String> = emptyList()
}
