package app.analytics.events.scale

import analytics.AnalyticsEvent

/**
 * Carries no values; screen_name is always scale_details.
 */
object UnusualWeighInsOpenEvent : AnalyticsEvent(
    category = "scale",
    name = "scale_unusual_data_open",
    params = mapOf("screen_name" to "scale_details")
) {
    override fun tags(): List<String> = emptyList()
}
