/*
 * Builds the trainings-category stage update close tap event, whose only parameter is the
 * caller-supplied screen name, with no tags.
 */
package app.analytics.training

import analytics.AnalyticsEvent

data class StageUpdateScreenCloseTapEvent(
    val screenName: String,
) : AnalyticsEvent(
    category = "trainings",
    name = "stage_update_screen_close_tap",
    params = mapOf(
        "screen_name" to screenName,
    )
) {

    override fun tags(): List<String> = emptyList()
}
