/*
 * Describes the insights details screen view as an "insights" AnalyticsEvent whose parameters
 * paramsMap builds from screenName alone.
 */
package app.insights2

import priviza.analytics.EventParams
import priviza.analytics.paramsMap
import analytics.AnalyticsEvent

data class InsightsDetailsScreenViewEvent(val screenName: String) :
    AnalyticsEvent("insights", "insights_details_screen_view", paramsMap(EventParams.pair(screenName, "screenName", "screen_name", screenName))) {
    override fun tags(): List<String> = listOf("insights_analytics_consent")
}
