/*
 * Onboarding event password_recovery_sent_success, the success counterpart of the fail event, with
 * screen_name taken from the caller.
 */
package app.analytics.onboarding

import analytics.AnalyticsEvent

data class PasswordRecoverySentSuccessEvent(
    val screenName: String,
) : AnalyticsEvent(
    category = "onboarding",
    name = "password_recovery_sent_success",
    params = mapOf("screen_name" to screenName),
) {
    override fun tags(): List<String> = emptyList()
}
