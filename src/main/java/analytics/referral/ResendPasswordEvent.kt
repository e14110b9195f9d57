/*
 * Holds one prebuilt referral "resend_password" event in its companion instance, whose screen name
 * parameter is always "email_sent".
 */
package analytics.referral

import analytics.AnalyticsEvent

class ResendPasswordEvent(category: String, name: String, params: Map<String, String>) : AnalyticsEvent(category, name, params) {

    companion object {
        val instance = ResendPasswordEvent(
            category = "referral",
            name = "resend_password",
            params = mapOf("screen_name" to "email_sent"),
        )
    }

    override fun tags(): List<String> = emptyList()

}
