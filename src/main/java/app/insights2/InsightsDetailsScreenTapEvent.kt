/*
 * Describes the insights details screen tap, mapping screenName, detail and result unchanged to
 * snake_case parameter keys.
 */
package app.insights2

import analytics.AnalyticsEvent

data class InsightsDetailsScreenTapEvent(
  val screenName: String,
  val detail: String,
  val result: String,
) : AnalyticsEvent(
  "insights",
  "insights_details_screen_tap",
  mapOf(
    "screen_name" to screenName,
    "detail" to detail,
    "result" to result,
  )
) {
  override fun tags(): List<String> = listOf("insights_analytics_consent")
}
