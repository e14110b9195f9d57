package app.analytics.events.scale

import analytics.AnalyticsEvent

/**
 * date and weight arrive as strings and are sent unchanged.
 */
data class UnusualSolriLorDetailsViewEvent(val date: String, val weight: String) : AnalyticsEvent(
    category = "scale",
    name = "scale_unusual_data_details_view",
    params = mapOf("screen_name" to "scale_unusual_data_details", "date" to date, "weight" to weight)
) {
    override fun tags(): List<String> = emptyList()
}
