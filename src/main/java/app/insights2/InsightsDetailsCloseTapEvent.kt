/*
 * Describes a tap on the insights details close control as an AnalyticsEvent in category
 * "insights", with parameters built from screenName by paramsMap.
 */
package app.insights2

import priviza.analytics.EventParams
import priviza.analytics.paramsMap
import analytics.AnalyticsEvent

data class InsightsDetailsCloseTapEvent(val screenName: String) :
  AnalyticsEvent("insights", "insights_details_close_tap", paramsMap(EventParams.pair(screenName, "screenName", "screen_name", screenName))) {
  override fun tags(): List<String> = listOf("insights_analytics_consent")
}
