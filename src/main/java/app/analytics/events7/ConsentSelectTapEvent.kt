/*
 * Builds the consent-selection tap event by copying each of the seven constructor values under a
 * snake_case key into the params map, with the category and name fixed.
 */
package app.analytics.events7

import analytics.AnalyticsEvent

data class ConsentSelectTapEvent(
    val screenName: String,
    val activationPlace: String,
    val result: String,
    val consentType: String,
    val analyticsConsent: String,
    val servicesConsent: String,
    val consentSource: String
) : AnalyticsEvent(
    category = "scale",
    name = "consent_select_tap",
    params = mapOf(
        "screen_name" to screenName,
        "activation_place" to activationPlace,
        "result" to result,
        "consent_type" to consentType,
        "analytics_consent" to analyticsConsent,
        "services_consent" to servicesConsent,
        "consent_source" to consentSource
    )
) {
    /**
     * No tags are attached, so the list is always empty.
     */
    override fun tags(): List<String> = emptyList()
}
