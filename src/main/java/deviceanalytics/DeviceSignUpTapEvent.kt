package deviceanalytics

import analytics.AnalyticsEvent

/**
 * A sign-up tap on the e-mail sign-in screen.
 */
data object DeviceSignUpTapEvent : AnalyticsEvent(
    category = "device",
    name = "sign_up_tap",
    params = mapOf("screen_name" to "email"),
)
