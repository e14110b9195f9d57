package onboardinganalytics

import analytics.AnalyticsEvent

/**
 * The e-mail sign-in screen shown for an automatic log-in.
 */
data object AutoLoginEmailScreenViewEvent : AnalyticsEvent(
    category = "onboarding",
    name = "email_screen_view",
    params = mapOf("screen_name" to "auto_login_email"),
)
