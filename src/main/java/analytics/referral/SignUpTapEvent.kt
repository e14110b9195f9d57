/*
 * Records a sign-up tap as a referral event carrying only the screen name.
 */
package analytics.referral

import analytics.AnalyticsEvent

data class SignUpTapEvent(
    val screenName: String
) : AnalyticsEvent("referral", "sign_up_tap",
    mapOf("screen_name" to screenName)
) {

    override fun tags(): List<String> = emptyList()
}
