package referralanalytics

import analytics.AnalyticsEvent

/**
 * The e-mail sign-in screen closed.
 */
data object ReferralEmailScreenCloseEvent : AnalyticsEvent(
    category = "referral",
    name = "email_screen_close",
    params = mapOf("screen_name" to "email"),
)
