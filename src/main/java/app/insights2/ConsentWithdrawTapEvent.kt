/*
 * Insights analytics event for a consent-withdraw tap; the screen name param is fixed to
 * manage_personal_data, so callers pass only the consent type.
 */
package app.insights2

import analytics.AnalyticsEvent

data class ConsentWithdrawTapEvent(
    val consentType: String,
) : AnalyticsEvent(
    category = "insights",
    name = "consent_withdraw_tap",
    params = mapOf(
        "screen_name" to "manage_personal_data",
        "consent_type" to consentType,
    )
) {
    override fun tags() = listOf("insights_analytics_consent")
}
