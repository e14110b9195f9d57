/*
 * Builds the physical_activity_activated event, whose only parameter is event_source; unlike the
 * tap events, it sends no screen_name.
 */
package app.analytics.training

import analytics.AnalyticsEvent

data class PhysicalActivityActivatedEvent(
    val eventSource: String
) : AnalyticsEvent(
    "trainings",
    "physical_activity_activated",
    mapOf("event_source" to eventSource)
) {
    override fun tags(): List<String> = emptyList()
}
