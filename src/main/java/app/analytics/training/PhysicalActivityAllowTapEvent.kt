/*
 * Builds the trainings-category physical activity allow tap event from four caller-supplied
 * strings, each under a snake_case key.
 */
package app.analytics.training

import analytics.AnalyticsEvent

data class PhysicalActivityAllowTapEvent(
    val screenName: String,
    val eventSource: String,
    val result: String,
    val from: String,
) : AnalyticsEvent(
    category = "trainings",
    name = "physical_activity_allow_tap",
    params = mapOf(
        "screen_name" to screenName,
        "event_source" to eventSource,
        "result" to result,
        "from" to from,
    )
) {

    override fun tags(): List<String> = emptyList()
}
