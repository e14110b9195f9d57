package app.insights2

import analytics.AnalyticsEvent

/**
 * Insights analytics event for a tap on the consent-withdrawal confirmation, sending screen name,
 * consent type and the caller-supplied result string as params.
 */
data class ConsentWithdrawConfirmTapEvent(
    val screenName: String,
    val consentType: String,
    val result: String,
) : AnalyticsEvent(
    category = "insights",
    name = "consent_withdraw_confirm_tap",
    params = mapOf(
        "screen_name" to screenName,
        "consent_type" to consentType,
        "result" to result,
    )
) {
    override fun tags() = listOf("insights_analytics_consent")
}
