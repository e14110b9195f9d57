package app.analytics.events8

import analytics.AnalyticsEvent

/**
 * Sent under the "consent" category with the consent's analytics key.
 */
data class ConsentWithdrawnEvent(
    val consentType: String,
) : AnalyticsEvent(
    "consent",
    "consent_withdrawn",
    mapOf("consent_type" to consentType)
) {
    override fun tags(): List<String> = emptyList()
}
