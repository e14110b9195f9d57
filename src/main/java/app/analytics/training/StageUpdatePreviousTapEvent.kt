/*
 * Builds the trainings-category stage update previous tap event, whose only parameter is the
 * caller-supplied screen name.
 */
package app.analytics.training

import analytics.AnalyticsEvent

data class StageUpdatePreviousTapEvent(
    val screenName: String,
) : AnalyticsEvent(
    category = "trainings",
    name = "stage_update_previous_tap",
    params = mapOf(
        "screen_name" to screenName,
    )
) {

    override fun tags(): List<String> = emptyList()
}
