package app.analytics.events.scale

import analytics.AnalyticsEvent

/**
 * Sent when the scale screen closes itself (closeScreen); it carries no values.
 */
object ScaleCloseScreenEvent : AnalyticsEvent(
    category = "scale",
    name = "scale_close_screen",
    params = mapOf("screen_name" to "scale_details")
) {
    override fun tags(): List<String> = emptyList()
}
