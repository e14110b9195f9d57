/*
 * Provides the password_recovery_next_tap event as a ready instance whose params hold only the
 * password_recovery screen name.
 */
package app.analytics.profile

import analytics.AnalyticsEvent

class PasswordRecoveryNextTapEvent(
    profile: String,
    eventName: String,
    params: Map<String, String>
) : AnalyticsEvent(profile, eventName, params) {
    companion object {
        /**
         * Built once and reused on each report, so the event carries no per-tap data.
         */
        val screenView =
            PasswordRecoveryNextTapEvent(
                "profile",
                "password_recovery_next_tap",
                mapOf(
                    "screen_name" to "password_recovery"
                )
            )
    }

    override fun tags(): List<String> {
        return emptyList()
    }
}
