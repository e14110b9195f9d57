/*
 * Records a coach selection tapped on the chat screen, with the coach's id and name and a
 * caller-supplied tap source.
 */
package app.coach.event

import analytics.AnalyticsEvent

data class CoachSelectTapEvent(
    val coachId: String,
    val coachName: String,
    val tapSource: String,
) : AnalyticsEvent(
    category = "coach",
    name = "coach_select_tap",
    mapOf(
        "screen_name" to "chat_screen",
        "coach_id" to coachId,
        "coach_name" to coachName,
        "tap_source" to tapSource,
        )
    ) {
    override fun tags(): List<String> = emptyList()
}
