/*
 * Referral "password_recovery_sent_success" event whose one parameter is the screen name the
 * caller passes in.
 */
package analytics.referral

import analytics.AnalyticsEvent

data class PasswordRecoverySentSuccessEvent(val screenName: String) : AnalyticsEvent(
        category = "referral",
        name = "password_recovery_sent_success",
        params = mapOf("screen_name" to screenName),
    ) {

    override fun tags(): List<String> = emptyList()

}
