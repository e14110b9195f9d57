package referralanalytics

import analytics.AnalyticsEvent

/**
 * The e-mail sign-in screen shown.
 */
data object ReferralEmailScreenViewEvent : AnalyticsEvent(
    category = "referral",
    name = "email_screen_view",
    params = mapOf("screen_name" to "email"),
)
