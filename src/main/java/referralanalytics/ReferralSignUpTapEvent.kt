package referralanalytics

import analytics.AnalyticsEvent

/**
 * A sign-up tap on the e-mail sign-in screen.
 */
data object ReferralSignUpTapEvent : AnalyticsEvent(
    category = "referral",
    name = "sign_up_tap",
    params = mapOf("screen_name" to "email"),
)
