/*
 * Defines the analytics event for a settings edit tap on the insights settings screen, carrying a
 * caller-supplied detail.
 */
package app.insights2

import analytics.AnalyticsEvent

data class InsightsSettingsEditTapEvent(
    val detail: String
) : AnalyticsEvent(
    category = "insights",
    name = "insights_settings_edit_tap",
    params = mapOf(
        "screen_name" to "insights_settings_screen",
        "detail" to detail,
    ),
) {
    /**
     * Returns the single insights consent tag.
     */
    override fun tags(): List<String> = listOf("insights_analytics_consent")
}
