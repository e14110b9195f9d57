/*
 * Describes a view of the weekly schedule, sending the shown challenge and the event source under
 * the fixed weekly_schedule screen name.
 */
package app.analytics.training

import analytics.AnalyticsEvent
import kotlin.collections.emptyList

data class WeeklyScheduleViewEvent(
    val challengeId: String,
    val challengeName: String,
    val eventSource: String
) : AnalyticsEvent(
    category = "trainings",
    name = "weekly_schedule_view",
    params = mapOf(
        "screen_name" to "weekly_schedule",
        "challenge_id" to challengeId,
        "challenge_name" to challengeName,
        "event_source" to eventSource
    )
) {
    override fun tags(): List<String> = emptyList()
}
