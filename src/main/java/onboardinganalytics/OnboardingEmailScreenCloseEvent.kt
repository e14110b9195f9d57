package onboardinganalytics

import analytics.AnalyticsEvent

/**
 * The e-mail sign-in screen closed.
 */
data object OnboardingEmailScreenCloseEvent : AnalyticsEvent(
    category = "onboarding",
    name = "email_screen_close",
    params = mapOf("screen_name" to "email"),
)
