/*
 * Records a continue tap on the free_login screen, sending the email and disabled flag as strings.
 */
package app.analytics.onboarding

import analytics.AnalyticsEvent

data class FreeLoginContinueTapEvent(
    val email: String,
    val isDisabled: String,
) : AnalyticsEvent("onboarding", "free_login_continue_tap", mapOf("screen_name" to "free_login", "email" to email, "is_disabled" to isDisabled)) {
    override fun tags(): List<String> = emptyList()
}
