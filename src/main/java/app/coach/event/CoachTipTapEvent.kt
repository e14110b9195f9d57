/*
 * Defines the analytics event for a tap on a coach tip, carrying the coach's id and name as
 * parameters.
 */
package app.coach.event

import analytics.AnalyticsEvent

data class CoachTipTapEvent(val coachId: String, val coachName: String) : AnalyticsEvent(
  category = "coach",
  name = "coach_tip_tap",
  params = mapOf(
    "screen_name" to "coach_info_screen",
    "coach_id" to coachId,
    "coach_name" to coachName
  )
) {
  override fun tags() = emptyList<String>()
}
