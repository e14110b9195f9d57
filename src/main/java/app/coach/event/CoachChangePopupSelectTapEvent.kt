/*
 * Records the result chosen in the coach change popup on the coach info screen. The params map is
 * passed positionally as the base class's third argument.
 */
package app.coach.event

import analytics.AnalyticsEvent

data class CoachChangePopupSelectTapEvent(
    val result: String,
    val coachId: String,
    val coachName: String,
) : AnalyticsEvent(
    category = "coach",
    name = "coach_change_popup_select_tap",
    mapOf(
        "screen_name" to "coach_info_screen",
        "result" to result,
        "coach_id" to coachId,
        "coach_name" to coachName,
        )
    ) {
    override fun tags(): List<String> = emptyList()
}
