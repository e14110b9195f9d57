package onboardinganalytics

import analytics.AnalyticsEvent

/**
 * A log-in tap on the e-mail sign-in screen; type says which log-in.
 */
data class OnboardingLogInTapEvent(val type: String) : AnalyticsEvent(
    category = "onboarding",
    name = "log_in_tap",
    params = mapOf("screen_name" to "email", "type" to type),
)
