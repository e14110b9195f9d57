package app.analytics.events.scale

import analytics.AnalyticsEvent

/**
 * Sent when the scale screen is closed with back; it carries no values.
 */
object ScaleCloseTapEvent : AnalyticsEvent(
    category = "scale",
    name = "scale_close_tap",
    params = mapOf("screen_name" to "scale_details")
) {
    override fun tags(): List<String> = emptyList()
}
