package deviceanalytics

import analytics.AnalyticsEvent

/**
 * The e-mail sign-in screen closed.
 */
data object DeviceEmailScreenCloseEvent : AnalyticsEvent(
    category = "device",
    name = "email_screen_close",
    params = mapOf("screen_name" to "email"),
)
