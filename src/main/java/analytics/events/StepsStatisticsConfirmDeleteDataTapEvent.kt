/*
 * Builds a for_me analytics event for confirming steps data deletion, with the screen fixed to
 * steps_data_screen plus the caller's source tab and result.
 */
package analytics.events

import analytics.AnalyticsEvent

data class StepsStatisticsConfirmDeleteDataTapEvent(
  val eventSourceTab: String,
  val result: String,
) : AnalyticsEvent(
  category = "for_me",
  name = "steps_statistics_confirm_delete_data_tap",
  params = mapOf(
    "screen_name" to "steps_data_screen",
    "event_source_tab" to eventSourceTab,
    "result" to result,
  ),
) {

  override fun tags(): List<String> = emptyList()
}
