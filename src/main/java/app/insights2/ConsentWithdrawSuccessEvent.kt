/*
 * Insights analytics event for a successful consent withdrawal; its only param is the consent
 * type, and it has no tags.
 */
package app.insights2

import analytics.AnalyticsEvent

data class ConsentWithdrawSuccessEvent(
    val consentType: String,
) : AnalyticsEvent(
    category = "insights",
    name = "consent_withdraw_success",
    params = mapOf(
        "consent_type" to consentType
    )
) {
    override fun tags() = emptyList<String>()
}
