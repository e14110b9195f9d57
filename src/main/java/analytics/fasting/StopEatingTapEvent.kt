/*
 * Reports a tap on stop eating on fast_details, carrying progress and the fast name, with no tags.
 */
package analytics.fasting

import analytics.AnalyticsEvent

data class StopEatingTapEvent(
  val progress: String,
  val fastName: String
) : AnalyticsEvent(
  "fasting",
  "stop_eating_tap",
  mapOf(
    "screen_name" to "fast_details",
    "progress" to progress,
    "fast_name" to fastName
  )
) {
  override fun tags() = emptyList<String>()
}
