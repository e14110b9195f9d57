/*
 * Singleton onboarding event password_recovery_next_tap; it shares screen_name password_recovery
 * with the recovery screen view event.
 */
package app.analytics.onboarding

import analytics.AnalyticsEvent

object PasswordRecoveryNextTapEvent : AnalyticsEvent(
    category = "onboarding",
    name = "password_recovery_next_tap",
    params = mapOf(
        "screen_name" to "password_recovery",
    ),
) {
    override fun tags(): List<String> = emptyList()
}
