/*
 * Describes a physical activity popup view as a data class whose screen name and event source
 * become snake_case parameters.
 */
package app.analytics.training

import analytics.AnalyticsEvent

data class PhysicalActivityPopupViewEvent(
    val screenName: String,
    val eventSource: String
) : AnalyticsEvent(
    "trainings",
    "physical_activity_popup_view",
    mapOf(
        "screen_name" to screenName,
        "event_source" to eventSource
    )
) {
    override fun tags(): List<String> = emptyList()
}
