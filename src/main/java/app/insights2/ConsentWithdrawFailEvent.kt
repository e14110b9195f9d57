/*
 * Insights analytics event for a failed consent withdrawal, sending consent type and error code
 * and returning an empty tag list.
 */
package app.insights2

import analytics.AnalyticsEvent

data class ConsentWithdrawFailEvent(
    val consentType: String,
    val errorCode: String,
) : AnalyticsEvent(
    category = "insights",
    name = "consent_withdraw_fail",
    params = mapOf(
        "consent_type" to consentType,
        "error_code" to errorCode,
    )
) {
    override fun tags() = emptyList<String>()
}
