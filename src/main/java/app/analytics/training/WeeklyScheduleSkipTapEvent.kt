/*
 * Unlike its data-class siblings, this event takes category, name and attributes from the caller
 * and offers one prebuilt instance for the weekly schedule skip tap.
 */
package app.analytics.training

import analytics.AnalyticsEvent
import kotlin.collections.emptyList

class WeeklyScheduleSkipTapEvent(
    category: String,
    name: String,
    attributes: Map<String, String>
) : AnalyticsEvent(category, name, attributes) {

    override fun tags(): List<String> = emptyList()

    companion object {
        // Built once when the companion initializes and reused for every report, because its only
        // param, screen_name, never changes.
        val weeklyScheduleSkipTap = WeeklyScheduleSkipTapEvent(
            category = "trainings",
            name = "weekly_schedule_skip_tap",
            attributes = mapOf(
                "screen_name" to "weekly_schedule",
            )
        )
    }
}
