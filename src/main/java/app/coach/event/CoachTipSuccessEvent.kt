/*
 * Records a successful tip on the coach info screen, with the fixed screen name plus the coach's
 * id and name.
 */
package app.coach.event

import analytics.AnalyticsEvent

data class CoachTipSuccessEvent(
    val coachId: String,
    val coachName: String,
) : AnalyticsEvent(
    category = "coach",
    name = "coach_tip_success",
    mapOf(
        "screen_name" to "coach_info_screen",
        "coach_id" to coachId,
        "coach_name" to coachName,
        )
    ) {
    override fun tags(): List<String> = emptyList()
}
