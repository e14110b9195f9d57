/*
 * Reports a stage update tap; screen_name is always "home_screen", so callers supply only the
 * stage number, as a string.
 */
package app.analytics.training

import analytics.AnalyticsEvent

data class StageUpdateTapEvent(val stageNumber: String) : AnalyticsEvent(
    "trainings",
    "stage_update_tap",
    mapOf(
        "screen_name" to "home_screen",
        "stage_number" to stageNumber
    )
) {
    override fun tags(): List<String> = emptyList()
}
