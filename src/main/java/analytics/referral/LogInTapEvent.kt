/*
 * Referral "log_in_tap" event whose only parameter is the screen name the caller passes in.
 */
package analytics.referral

import analytics.AnalyticsEvent

data class LogInTapEvent(val screenName: String) : AnalyticsEvent(
        category = "referral",
        name = "log_in_tap",
        params = mapOf("screen_name" to screenName),
    ) {

    override fun tags(): List<String> = emptyList()

}
