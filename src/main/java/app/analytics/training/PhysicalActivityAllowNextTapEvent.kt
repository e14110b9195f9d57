/*
 * Builds the trainings-category physical activity allow next tap event, putting each constructor
 * value under its snake_case parameter key.
 */
package app.analytics.training

import analytics.AnalyticsEvent

data class PhysicalActivityAllowNextTapEvent(
    val screenName: String,
    val eventSource: String,
    val result: String,
    val from: String = "popup",
) : AnalyticsEvent(
    category = "trainings",
    name = "physical_activity_allow_next_tap",
    params = mapOf(
        "screen_name" to screenName,
        "event_source" to eventSource,
        "result" to result,
        "from" to from,
    )
) {

    override fun tags(): List<String> = emptyList()
}
