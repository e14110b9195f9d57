/*
 * Defines the analytics event for sending a measurement update to the coach, with current, start
 * and difference values for weight, chest, waist and hips, plus a weight goal.
 */
package app.coach.event

import analytics.AnalyticsEvent

/**
 * Every field is a String and goes into the params map as given, so callers must format numbers
 * and the sent flag before building the event.
 */
data class MeasUpdateSendToCoachEvent(
  val successfullySent: String,
  val weightCurrent: String,
  val weightStart: String,
  val weightGoal: String,
  val weightDiff: String,
  val chestCurrent: String,
  val chestStart: String,
  val chestDiff: String,
  val waistCurrent: String,
  val waistStart: String,
  val waistDiff: String,
  val hipsCurrent: String,
  val hipsStart: String,
  val hipsDiff: String,
) : AnalyticsEvent(
  category = "coach",
  name = "meas_update_send_to_coach",
  params = mapOf(
    "successfully_sent" to successfullySent,
    "weight_current" to weightCurrent,
    "weight_start" to weightStart,
    "weight_goal" to weightGoal,
    "weight_diff" to weightDiff,
    "chest_current" to chestCurrent,
    "chest_start" to chestStart,
    "chest_diff" to chestDiff,
    "waist_current" to waistCurrent,
    "waist_start" to waistStart,
    "waist_diff" to waistDiff,
    "hips_current" to hipsCurrent,
    "hips_start" to hipsStart,
    "hips_diff" to hipsDiff,
  )
) {
  override fun tags() = emptyList<String>()
}
