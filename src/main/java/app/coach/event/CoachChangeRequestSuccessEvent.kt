/*
 * Records a successful coach change request. Its params hold only the coach id and name, with no
 * screen name.
 */
package app.coach.event

import analytics.AnalyticsEvent

data class CoachChangeRequestSuccessEvent(
    val coachId: String,
    val coachName: String,
) : AnalyticsEvent(
    category = "coach",
    name = "coach_change_request_success",
    mapOf(
        "coach_id" to coachId,
        "coach_name" to coachName,
        )
    ) {
    override fun tags(): List<String> = emptyList()
}
