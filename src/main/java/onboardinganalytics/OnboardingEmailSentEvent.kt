package onboardinganalytics

import analytics.AnalyticsEvent

/**
 * The sign-in e-mail sent.
 */
data object OnboardingEmailSentEvent : AnalyticsEvent(
    category = "onboarding",
    name = "email_sent",
    params = mapOf("screen_name" to "email"),
)
