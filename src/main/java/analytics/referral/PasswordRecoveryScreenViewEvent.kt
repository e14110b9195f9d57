/*
 * Exposes a shared referral event, "password_recovery_screen_view", through its companion
 * instance, always sending "password_recovery" as the screen name parameter.
 */
package analytics.referral

import analytics.AnalyticsEvent

class PasswordRecoveryScreenViewEvent(category: String, name: String, params: Map<String, String>) : AnalyticsEvent(category, name, params) {

    companion object {
        val instance = PasswordRecoveryScreenViewEvent(
            category = "referral",
            name = "password_recovery_screen_view",
            params = mapOf("screen_name" to "password_recovery"),
        )
    }

    override fun tags(): List<String> = emptyList()

}
