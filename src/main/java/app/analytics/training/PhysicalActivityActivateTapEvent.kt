/*
 * Builds the physical_activity_activate_tap event in the trainings category, where both
 * constructor values go straight into the parameter map under snake_case keys.
 */
package app.analytics.training

import analytics.AnalyticsEvent

data class PhysicalActivityActivateTapEvent(
    val screenName: String,
    val eventSource: String,
) : AnalyticsEvent(
    "trainings",
    "physical_activity_activate_tap",
    mapOf(
        "screen_name" to screenName,
        "event_source" to eventSource
    )
) {
    override fun tags(): List<String> = emptyList()
}
