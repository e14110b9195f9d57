package onboardinganalytics

import analytics.AnalyticsEvent

/**
 * A sign-up tap on the e-mail sign-in screen; type says which sign-up.
 */
data class OnboardingSignUpTapEvent(val type: String) : AnalyticsEvent(
    category = "onboarding",
    name = "sign_up_tap",
    params = mapOf("screen_name" to "email", "type" to type),
)
