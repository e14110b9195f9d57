/*
 * Records a view of the coach info screen. Its params hold the fixed screen name plus the coach's
 * id and name.
 */
package app.coach.event

import analytics.AnalyticsEvent

data class CoachInfoScreenViewEvent(
    val coachId: String,
    val coachName: String,
) : AnalyticsEvent(
    category = "coach",
    name = "coach_info_screen_view",
    mapOf(
        "screen_name" to "coach_info_screen",
        "coach_id" to coachId,
        "coach_name" to coachName,
        )
    ) {
    override fun tags(): List<String> = emptyList()
}
