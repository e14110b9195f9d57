/*
 * Describes the insights details finish tap, passing all four constructor strings unchanged under
 * snake_case keys.
 */
package app.insights2

import analytics.AnalyticsEvent

data class InsightsDetailsFinishTapEvent(
  val screenName: String,
  val daysFromToday: String,
  val insight: String,
  val series: String
) : AnalyticsEvent(
  "insights",
  "insights_details_finish_tap",
  mapOf(
    "screen_name" to screenName,
    "days_from_today" to daysFromToday,
    "insight" to insight,
    "series" to series,
  )
) {
  /**
   * Returns the same single consent tag that every event in this package uses.
   */
  override fun tags(): List<String> = listOf("insights_analytics_consent")
}
