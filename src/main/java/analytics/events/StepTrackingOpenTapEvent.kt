/*
 * Builds a for_me step_tracking_open_tap analytics event carrying only the caller-supplied screen
 * name.
 */
package analytics.events

import analytics.AnalyticsEvent

data class StepTrackingOpenTapEvent(
  val screenName: String,
) : AnalyticsEvent(
  category = "for_me",
  name = "step_tracking_open_tap",
  params = mapOf(
    "screen_name" to screenName,
  ),
) {

  override fun tags(): List<String> = emptyList()
}
