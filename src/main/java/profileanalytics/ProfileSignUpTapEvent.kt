package profileanalytics

import analytics.AnalyticsEvent

/**
 * A sign-up tap on the e-mail sign-in screen.
 */
data object ProfileSignUpTapEvent : AnalyticsEvent(
    category = "profile",
    name = "sign_up_tap",
    params = mapOf("screen_name" to "email"),
)
