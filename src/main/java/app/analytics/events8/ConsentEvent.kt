package app.analytics.events8

import analytics.AnalyticsEvent

/**
 * Sent under the "consent" category with the consent's analytics key.
 */
data class ConsentEvent(
    val consentType: String,
) : AnalyticsEvent(
    "consent",
    "consent",
    mapOf("consent_type" to consentType)
) {
    override fun tags(): List<String> = emptyList()
}
