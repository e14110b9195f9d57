/*
 * Builds a for_me analytics event for the steps statistics add-data tap, passing the screen name
 * and source tab straight through as parameters.
 */
package analytics.events

import analytics.AnalyticsEvent

data class StepsStatisticsAddDataTapEvent(
  val screenName: String,
  val eventSourceTab: String,
) : AnalyticsEvent(
  category = "for_me",
  name = "steps_statistics_add_data_tap",
  params = mapOf(
    "screen_name" to screenName,
    "event_source_tab" to eventSourceTab,
  ),
) {

  override fun tags(): List<String> = emptyList()
}
