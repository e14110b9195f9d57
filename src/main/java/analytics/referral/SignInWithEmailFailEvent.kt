/*
 * Referral "sign_in_with_email_fail" event whose parameters are the caller's screen name, type and
 * failure reason, passed through unchanged.
 */
package analytics.referral

import analytics.AnalyticsEvent

data class SignInWithEmailFailEvent(val screenName: String, val type: String, val reason: String) : AnalyticsEvent(
        category = "referral",
        name = "sign_in_with_email_fail",
        params = mapOf("screen_name" to screenName,
            "type" to type,
            "reason" to reason),
    ) {

    override fun tags(): List<String> = emptyList()

}
