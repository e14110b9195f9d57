/*
 * Referral "sign_in_with_email_success" event that sends the caller's screen name and type as its
 * parameters.
 */
package analytics.referral

import analytics.AnalyticsEvent

data class SignInWithEmailSuccessEvent(val screenName: String, val type: String) :
    AnalyticsEvent(
        category = "referral",
        name = "sign_in_with_email_success",
        params = mapOf("screen_name" to screenName, "type" to type),
    ) {

    override fun tags(): List<String> = emptyList()

}
