/*
 * Referral "password_recovery_sent_fail" event; the caller picks the screen name, which is its
 * single parameter.
 */
package analytics.referral

import analytics.AnalyticsEvent

data class PasswordRecoverySentFailEvent(val screenName: String) : AnalyticsEvent(
        category = "referral",
        name = "password_recovery_sent_fail",
        params = mapOf("screen_name" to screenName),
    ) {

    override fun tags(): List<String> = emptyList()

}
