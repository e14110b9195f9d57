package app.coach.event

import app.analytics.AnalyticsEvent

data class CoachTipTapEvent(val coachId: String, val coachName: String) : AnalyticsEvent(
  type = "coach",
  eventName = "coach_tip_tap",
  data = mapOf(
    "screen_name" to "coach_info_screen",
    "coach_id" to coachId,
    "coach_name" to coachName
  )
) {
  /**
   * Returns no keys, so none of the data entries is listed as PII.
   */
  override fun getPiiKeys() = emptyList<String>()
}
