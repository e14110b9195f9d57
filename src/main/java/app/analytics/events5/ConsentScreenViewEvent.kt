/*
 * Reports a view of the band health data consent screen; screen_name and consent_type are fixed,
 * and only activation_place comes from the caller.
 */
package app.analytics.events5

import analytics.AnalyticsEvent

data class ConsentScreenViewEvent(
    val activationPlace: String
) : AnalyticsEvent(
    category = "band",
    name = "consent_screen_view",
    params = mapOf(
        "screen_name" to "band_health_data_consent",
        "consent_type" to "band_health_data",
        "activation_place" to activationPlace
    )
) {
    override fun tags(): List<String> {
        return emptyList()
    }
}
