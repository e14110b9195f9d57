/*
 * Records a failed coach change request with the coach and a caller-given reason. Unlike the tap
 * events, it sets no screen_name param.
 */
package app.coach.event

import analytics.AnalyticsEvent

data class CoachChangeRequestFailedEvent(
    val coachId: String,
    val coachName: String,
    val reason: String,
) : AnalyticsEvent(
    category = "coach",
    name = "coach_change_request_failed",
    mapOf(
        "coach_id" to coachId,
        "coach_name" to coachName,
        "reason" to reason,
        )
    ) {
    override fun tags(): List<String> = emptyList()
}
