/*
 * Insights analytics event logged when the consent-withdrawal confirmation is shown, sending the
 * given screen name and consent type.
 */
package app.insights2

import analytics.AnalyticsEvent

data class ConsentWithdrawConfirmViewEvent(
    val screenName: String,
    val consentType: String,
) : AnalyticsEvent(
    category = "insights",
    name = "consent_withdraw_confirm_view",
    params = mapOf(
        "screen_name" to screenName,
        "consent_type" to consentType,
    )
) {
    override fun tags() = listOf("insights_analytics_consent")
}
