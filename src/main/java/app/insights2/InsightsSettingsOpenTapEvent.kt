/*
 * Defines the settings open tap as one prebuilt event, and callers use the shared companion
 * instance rather than building their own.
 */
package app.insights2

import analytics.AnalyticsEvent

/**
 * This is a plain class, not a data class, and its action is passed as the second AnalyticsEvent
 * argument.
 */
class InsightsSettingsOpenTapEvent(
    category: String,
    action: String,
    params: Map<String, String>
) : AnalyticsEvent(category, action, params) {

    companion object {
        /**
         * The one shared instance is created with the event's fixed values.
         */
        val instance = InsightsSettingsOpenTapEvent(
            category = "insights",
            action = "insights_settings_open_tap",
            params = mapOf(
                "screen_name" to "insights_calendar"
            )
        )
    }

    /**
     * Returns the insights consent tag.
     */
    override fun tags(): List<String> = listOf("insights_analytics_consent")
}
