/*
 * Defines the weekly schedule skip tap event, used through one shared preset instance.
 */
package analytics.events

import analytics.AnalyticsEvent

internal class WeeklyScheduleSkipTapEvent(
    group: String,
    name: String,
    params: Map<String, String>
) : AnalyticsEvent(
    category = group,
    name = name,
    params = params
) {
    override fun tags(): List<String> = emptyList()

    companion object {
        // @JvmField makes this a static field for Java callers, with no companion getter.
        @JvmField
        val instance = WeeklyScheduleSkipTapEvent(
            "for_me",
            "weekly_schedule_skip_tap",
            mapOf("screen_name" to "weekly_schedule")
        )
    }
}
