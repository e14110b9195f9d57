/*
 * Keeps a single prebuilt referral event, "password_recovery_next_tap", in its companion instance,
 * with the screen name parameter set to "password_recovery".
 */
package analytics.referral

import analytics.AnalyticsEvent

class PasswordRecoveryNextTapEvent(category: String, name: String, params: Map<String, String>) :
    AnalyticsEvent(category, name, params) {

    companion object {
        val instance = PasswordRecoveryNextTapEvent(
            category = "referral",
            name = "password_recovery_next_tap",
            params = mapOf("screen_name" to "password_recovery"),
        )
    }

    override fun tags(): List<String> = emptyList()

}
