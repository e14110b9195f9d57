/*
 * Describes the popup view for a disabled button on insights details as an "insights"
 * AnalyticsEvent, with parameters built only from screenName.
 */
package app.insights2

import priviza.analytics.EventParams
import priviza.analytics.paramsMap
import analytics.AnalyticsEvent

data class InsightsDetailsDisabledButtonPopupViewEvent(val screenName: String) :
  AnalyticsEvent(
    "insights",
    "insights_details_disabled_button_popup_view",
    paramsMap(EventParams.pair(screenName, "screenName", "screen_name", screenName))
  ) {
  override fun tags(): List<String> = listOf("insights_analytics_consent")
}
