/*
 * Provides a shared referral "reset_password_tap" event through its companion instance, with the
 * screen name parameter fixed to "log_in_with_email".
 */
package analytics.referral

import analytics.AnalyticsEvent

class ResetPasswordTapEvent(category: String, name: String, params: Map<String, String>) : AnalyticsEvent(category, name, params) {

    companion object {
        val instance = ResetPasswordTapEvent(
            category = "referral",
            name = "reset_password_tap",
            params = mapOf("screen_name" to "log_in_with_email"),
        )

    }

    override fun tags(): List<String> = emptyList()

}
