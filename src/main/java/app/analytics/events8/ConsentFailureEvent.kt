package app.analytics.events8

import analytics.AnalyticsEvent

/**
 * Sent under the "consent" category with the consent's analytics key and the reason it failed.
 */
data class ConsentFailureEvent(
    val consentType: String,
    val errorReason: String,
) : AnalyticsEvent(
    "consent",
    "consent_failure",
    mapOf("consent_type" to consentType, "error_reason" to errorReason)
) {
    override fun tags(): List<String> = emptyList()
}
