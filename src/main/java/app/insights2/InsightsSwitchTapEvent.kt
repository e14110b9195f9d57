/*
 * Switch tap event on the profile_details screen. result is the only caller-supplied value and the
 * only one compared for equality.
 */
package app.insights2

import analytics.AnalyticsEvent

data class InsightsSwitchTapEvent(
    val result: String
) : AnalyticsEvent(
    category = "insights",
    name = "insights_switch_tap",
    params = mapOf(
        "screen_name" to "profile_details",
        "result" to result,
    )
) {
    override fun tags() = listOf("insights_analytics_consent")
}
