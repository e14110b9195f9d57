/*
 * Defines an analytics event in the "insights" category for a tap, reporting the screen name under
 * "screen_name" with the consent tag.
 */
package app.insights2

import analytics.AnalyticsEvent

data class InsightsEarlierTapEvent(
    val screenName: String,
) : AnalyticsEvent(
    category = "insights",
    name = "insights_earlier_tap",
    params = mapOf(
        "screen_name" to screenName,
    ),
) {
    override fun tags(): List<String> = listOf("insights_analytics_consent")
}
