/*
 * Supplies the password_recovery_screen_view event as one shared companion instance, with
 * screen_name fixed to password_recovery.
 */
package app.analytics.profile

import analytics.AnalyticsEvent

class PasswordRecoveryScreenViewEvent(
    profile: String,
    eventName: String,
    params: Map<String, String>
) : AnalyticsEvent(profile, eventName, params) {
    companion object {
        val screenView =
            PasswordRecoveryScreenViewEvent(
                "profile",
                "password_recovery_screen_view",
                mapOf(
                    "screen_name" to "password_recovery"
                )
            )
    }

    /**
     * Returns no tags, the same as every other event in this package.
     */
    override fun tags(): List<String> {
        return emptyList()
    }
}
