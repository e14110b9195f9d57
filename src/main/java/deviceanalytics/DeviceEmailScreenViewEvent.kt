package deviceanalytics

import analytics.AnalyticsEvent

/**
 * The e-mail sign-in screen shown.
 */
data object DeviceEmailScreenViewEvent : AnalyticsEvent(
    category = "device",
    name = "email_screen_view",
    params = mapOf("screen_name" to "email"),
)
