/*
 * Reports that editing a fast's start time was canceled on fast_details, sending stage, fast name
 * and progress.
 */
package analytics.fasting

import analytics.AnalyticsEvent

data class StartTimeCanceledEvent(
  val stage: String,
  val fastName: String,
  val progress: String
) : AnalyticsEvent(
  "fasting",
  "start_time_canceled",
  mapOf(
    "stage" to stage,
    "screen_name" to "fast_details",
    "fast_name" to fastName,
    "progress" to progress
  )
) {
  override fun tags() = emptyList<String>()
}
