/*
 * Analytics event for a selection tap on the share-with-coach consent screen. The primary
 * constructor is private, so callers pass only the result and the public constructor sets the
 * activation place to "none".
 */
package consent.events

import analytics.AnalyticsEvent

data class ConsentSelectTapEvent private constructor(
    val activationPlace: String,
    val result: String,
) : AnalyticsEvent(
    "personal_coach",
    "consent_select_tap",
    mapOf(
        "screen_name" to "band_consent_share_with_coach",
        "consent_type" to "band_share_with_coach",
        "activation_place" to activationPlace,
        "result" to result,
    ),
) {
    constructor(result: String) : this("none", result)

    override fun tags(): List<String> = emptyList()
}
