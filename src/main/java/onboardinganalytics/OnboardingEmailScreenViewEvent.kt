package onboardinganalytics

import analytics.AnalyticsEvent

/**
 * The e-mail sign-in screen shown.
 */
data object OnboardingEmailScreenViewEvent : AnalyticsEvent(
    category = "onboarding",
    name = "email_screen_view",
    params = mapOf("screen_name" to "email"),
)
