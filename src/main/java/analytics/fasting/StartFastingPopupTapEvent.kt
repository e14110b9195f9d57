/*
 * Reports which button of the start-fasting popup on fast_details was tapped, with no tags.
 */
package analytics.fasting

import analytics.AnalyticsEvent

data class StartFastingPopupTapEvent(
  val button: String
) : AnalyticsEvent(
  "fasting",
  "start_fasting_popup_tap",
  mapOf(
    "screen_name" to "fast_details",
    "button" to button
  )
) {
  override fun tags() = emptyList<String>()
}
