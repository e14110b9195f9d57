/*
 * Analytics event sent when the share-with-coach consent screen is viewed; the activation place is
 * "none" unless given, and tags are empty.
 */
package consent.events

import analytics.AnalyticsEvent

data class ConsentScreenViewEvent(
    val activationPlace: String = "none",
) : AnalyticsEvent(
    "personal_coach",
    "consent_screen_view",
    mapOf(
        "screen_name" to "band_consent_share_with_coach",
        "consent_type" to "band_share_with_coach",
        "activation_place" to activationPlace,
    ),
) {
    override fun tags(): List<String> = emptyList()
}
