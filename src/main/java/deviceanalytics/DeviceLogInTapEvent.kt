package deviceanalytics

import analytics.AnalyticsEvent

/**
 * A log-in tap on the e-mail sign-in screen; type says which log-in.
 */
data class DeviceLogInTapEvent(val type: String) : AnalyticsEvent(
    category = "device",
    name = "log_in_tap",
    params = mapOf("screen_name" to "email", "type" to type),
)
