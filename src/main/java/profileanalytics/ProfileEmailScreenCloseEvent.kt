package profileanalytics

import analytics.AnalyticsEvent

/**
 * The e-mail sign-in screen closed.
 */
data object ProfileEmailScreenCloseEvent : AnalyticsEvent(
    category = "profile",
    name = "email_screen_close",
    params = mapOf("screen_name" to "email"),
)
