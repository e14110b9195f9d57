package referralanalytics

import analytics.AnalyticsEvent

/**
 * An action on the e-mail sign-in screen, such as the e-mail sent.
 */
data class ReferralEmailActionEvent(val action: String) : AnalyticsEvent(
    category = "referral",
    name = "email_action",
    params = mapOf("screen_name" to "email", "action" to action),
)
