/*
 * Reports a stage update view with screen_name fixed to "home_screen" and the caller's stage
 * number passed through as text.
 */
package app.analytics.training

import analytics.AnalyticsEvent

data class StageUpdateViewEvent(val stageNumber: String) : AnalyticsEvent(
    "trainings",
    "stage_update_view",
    mapOf(
        "screen_name" to "home_screen",
        "stage_number" to stageNumber
    )
) {
    override fun tags(): List<String> = emptyList()
}
