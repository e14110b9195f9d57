/*
 * Defines an analytics event in the "insights" category that reports the screen name under
 * "screen_name" and carries the consent tag.
 */
package app.insights2

import analytics.AnalyticsEvent

data class InsightsEarlierButtonViewEvent(
    val screenName: String,
) : AnalyticsEvent(
    category = "insights",
    name = "insights_earlier_button_view",
    params = mapOf(
        "screen_name" to screenName,
    ),
) {
    override fun tags(): List<String> = listOf("insights_analytics_consent")
}
