package referralanalytics

import analytics.AnalyticsEvent

/**
 * A log-in tap on the e-mail sign-in screen; type says which log-in.
 */
data class ReferralLogInTapEvent(val type: String) : AnalyticsEvent(
    category = "referral",
    name = "log_in_tap",
    params = mapOf("screen_name" to "email", "type" to type),
)
