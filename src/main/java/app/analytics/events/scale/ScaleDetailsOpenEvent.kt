package app.analytics.events.scale

import analytics.AnalyticsEvent

/**
 * source is the label the caller picks for where scale details were opened from.
 */
data class ScaleDetailsOpenEvent(val source: String) : AnalyticsEvent(
    category = "scale",
    name = "scale_details_open",
    params = mapOf("screen_name" to "scale_details", "source" to source)
) {
    override fun tags(): List<String> = emptyList()
}
