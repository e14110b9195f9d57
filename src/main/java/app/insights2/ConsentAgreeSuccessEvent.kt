/*
 * Insights analytics event for a successful consent agreement, carrying the caller's screen name
 * and consent type as params.
 */
package app.insights2

import analytics.AnalyticsEvent

data class ConsentAgreeSuccessEvent(
    val screenName: String,
    val consentType: String,
) : AnalyticsEvent(
    category = "insights",
    name = "consent_agree_success",
    params = mapOf("screen_name" to screenName, "consent_type" to consentType)
) {
    override fun tags() = listOf("insights_analytics_consent")
}
