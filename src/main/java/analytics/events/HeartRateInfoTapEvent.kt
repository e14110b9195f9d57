/*
 * Builds a for_me analytics event for the heart rate statistics screen, carrying the tapped info
 * item and the selected time interval.
 */
package analytics.events

import analytics.AnalyticsEvent

data class HeartRateInfoTapEvent(
  val info: String,
  val timeInterval: String,
) : AnalyticsEvent(
  category = "for_me",
  name = "heart_rate_info_tap",
  params = mapOf(
    "screen_name" to "heart_rate_statistics_screen",
    "info" to info,
    "time_interval" to timeInterval,
  ),
) {

  override fun tags(): List<String> = emptyList()
}
