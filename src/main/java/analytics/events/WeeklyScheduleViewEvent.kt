/*
 * Defines the weekly schedule view event, exposed as one shared preset instance.
 */
package analytics.events

import analytics.AnalyticsEvent

internal class WeeklyScheduleViewEvent(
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
        // @JvmField lets Java read instance as a static field instead of through Companion.
        @JvmField
        val instance = WeeklyScheduleViewEvent(
            "for_me",
            "weekly_schedule_view",
            mapOf("screen_name" to "weekly_schedule")
        )
    }
}
