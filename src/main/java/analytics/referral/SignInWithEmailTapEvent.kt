/*
 * Describes an email sign-in tap as a referral analytics event with screen name, type and email
 * parameters.
 */
package analytics.referral

import analytics.AnalyticsEvent

data class SignInWithEmailTapEvent(
    val screenName: String,
    val type: String,
    val email: String
) : AnalyticsEvent("referral", "sign_in_with_email_tap", mapOf(
    "screen_name" to screenName,
    "type" to type,
    "email" to email
)) {

    override fun tags(): List<String> = emptyList()
}
