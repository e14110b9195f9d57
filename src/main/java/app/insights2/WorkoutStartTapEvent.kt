/*
 * Describes the workout start tap in category "insights": ten constructor strings go out
 * unchanged, plus three fixed parameters.
 */
package app.insights2

import analytics.AnalyticsEvent

data class WorkoutStartTapEvent(
  val training: String,
  val collectionId: String,
  val workoutId: String,
  val workout: String,
  val programId: String,
  val videoType: String,
  val warmUp: String,
  val coolDown: String,
  val startButtonLocation: String,
  val screenMirroring: String,
) : AnalyticsEvent(
  "insights",
  "workout_start_tap",
  params = mapOf(
    "screen_name" to "exercises_list",
    "training" to training,
    "collection_id" to collectionId,
    "workout_id" to workoutId,
    "workout" to workout,
    "program_id" to programId,
    "video_type" to videoType,
    "warm_up" to warmUp,
    "cool_down" to coolDown,
    "start_button_location" to startButtonLocation,
    "screen_mirroring" to screenMirroring,
    "locked" to "no",
    "event_source" to "insights",
  )
) {
  /**
   * Reports the single consent tag shared with the other events here.
   */
  override fun tags(): List<String> {
    return listOf(
      "insights_analytics_consent",
    )
  }
}
