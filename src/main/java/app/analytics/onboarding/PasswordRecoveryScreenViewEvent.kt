/*
 * Singleton onboarding event password_recovery_screen_view whose single, fixed param is
 * screen_name password_recovery.
 */
package app.analytics.onboarding

import analytics.AnalyticsEvent

object PasswordRecoveryScreenViewEvent : AnalyticsEvent(
    category = "onboarding",
    name = "password_recovery_screen_view",
    params = mapOf(
        "screen_name" to "password_recovery",
    ),
) {
    override fun tags(): List<String> = emptyList()
}
