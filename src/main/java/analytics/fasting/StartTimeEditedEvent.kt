/*
 * Reports a finished start-time edit on fast_details with its type, delta, fast name, progress and
 * stage.
 */
package analytics.fasting

import analytics.AnalyticsEvent

/**
 * Because isStageOvertime is a String, callers choose its text; it is sent as given under
 * is_stage_overtime.
 */
data class StartTimeEditedEvent(
  val type: String,
  val delta: String,
  val fastName: String,
  val progress: String,
  val stage: String,
  val isStageOvertime: String,
) : AnalyticsEvent(
  "fasting",
  "start_time_edited",
  mapOf(
    "screen_name" to "fast_details",
    "type" to type,
    "delta" to delta,
    "fast_name" to fastName,
    "progress" to progress,
    "stage" to stage,
    "is_stage_overtime" to isStageOvertime
  )
) {
  override fun tags() = emptyList<String>()
}
