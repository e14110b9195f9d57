/*
 * Records a tap to change coach on the coach info screen, pairing the fixed screen name with the
 * coach's id and name.
 */
package app.coach.event

import analytics.AnalyticsEvent

data class CoachChangeTapEvent(
    val coachId: String,
    val coachName: String,
) : AnalyticsEvent(
    category = "coach",
    name = "coach_change_tap",
    mapOf(
        "screen_name" to "coach_info_screen",
        "coach_id" to coachId,
        "coach_name" to coachName,
        )
    ) {
    override fun tags(): List<String> = emptyList()
}
