/*
 * Reports a view of a scale consent screen.
 */
package app.analytics.events7

import analytics.AnalyticsEvent

/**
 * All four values come from the caller and map one-to-one onto snake_case params, so no screen,
 * source or place is fixed here.
 */
internal data class ConsentScreenViewEvent(
    val screenName: String,
    val consentType: String,
    val activationPlace: String,
    val consentSource: String
) : AnalyticsEvent(
    category = "scale",
    name = "consent_screen_view",
    params = mapOf(
        "screen_name" to screenName,
        "consent_type" to consentType,
        "activation_place" to activationPlace,
        "consent_source" to consentSource
    )
) {
    override fun tags(): List<String> = emptyList()
}
