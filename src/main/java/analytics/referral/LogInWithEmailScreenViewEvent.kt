/*
 * Supplies a reusable referral event named "log_in_with_email_screen_view" through its companion
 * instance, with the screen name parameter fixed to "log_in_with_email".
 */
package analytics.referral

import analytics.AnalyticsEvent

class LogInWithEmailScreenViewEvent(category: String, name: String, params: Map<String, String>) : AnalyticsEvent(category, name, params) {

    companion object {
        val instance = LogInWithEmailScreenViewEvent(
            category = "referral",
            name = "log_in_with_email_screen_view",
            params = mapOf("screen_name" to "log_in_with_email"),
        )
    }

    override fun tags(): List<String> = emptyList()

}
