/*
 * Onboarding event password_recovery_sent_fail; unlike the recovery view and tap objects,
 * screen_name here is a caller-supplied constructor argument.
 */
package app.analytics.onboarding

import analytics.AnalyticsEvent

data class PasswordRecoverySentFailEvent(
    val screenName: String,
) : AnalyticsEvent(
    category = "onboarding",
    name = "password_recovery_sent_fail",
    params = mapOf("screen_name" to screenName),
) {
    override fun tags(): List<String> = emptyList()
}
