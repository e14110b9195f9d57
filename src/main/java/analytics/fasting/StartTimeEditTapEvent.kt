/*
 * Reports a tap to edit the start time on fast_details; type, fast name, progress and stage all
 * arrive as Strings.
 */
package analytics.fasting

import analytics.AnalyticsEvent

data class StartTimeEditTapEvent(
  val type: String,
  val fastName: String,
  val progress: String,
  val stage: String,
) : AnalyticsEvent(
  "fasting",
  "start_time_edit_tap",
  mapOf(
    "screen_name" to "fast_details",
    "type" to type,
    "fast_name" to fastName,
    "progress" to progress,
    "stage" to stage
  )
) {
  override fun tags() = emptyList<String>()
}
