package profileanalytics

import analytics.AnalyticsEvent

/**
 * The e-mail sign-in screen shown.
 */
data object ProfileEmailScreenViewEvent : AnalyticsEvent(
    category = "profile",
    name = "email_screen_view",
    params = mapOf("screen_name" to "email"),
)
