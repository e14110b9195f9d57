/*
 * Records the user's choice on the band health data consent screen, sending fixed screen and
 * consent type keys plus the activation place, the result and both consent values.
 */
package app.analytics.events5

import analytics.AnalyticsEvent

data class ConsentSelectTapEvent(
    val activationPlace: String,
    val result: String,
    val analyticsConsent: String,
    val servicesConsent: String
) : AnalyticsEvent(
    category = "band",
    name = "consent_select_tap",
    params = mapOf(
        "screen_name" to "band_health_data_consent",
        "consent_type" to "band_health_data",
        "activation_place" to activationPlace,
        "result" to result,
        "analytics_consent" to analyticsConsent,
        "services_consent" to servicesConsent
    )
) {
    override fun tags(): List<String> {
        return emptyList()
    }
}
