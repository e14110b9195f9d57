/*
 * Defines an analytics event whose category, name and params are all taken from the constructor,
 * and offers one ready-made companion instance.
 */
package app.analytics.events5

import analytics.AnalyticsEvent

class StressStatisticsInfoTapEvent(
    category: String,
    eventName: String,
    params: Map<String, String>
) : AnalyticsEvent(category, eventName, params) {

    override fun tags(): List<String> = emptyList()

    companion object {
        // One shared instance for the stress statistics info tap; its params fix screen_name to
        // stress_statistics_screen.
        val stressStatisticsInfoTap = StressStatisticsInfoTapEvent(
            category = "band",
            eventName = "stress_statistics_info_tap",
            params = mapOf("screen_name" to "stress_statistics_screen"),
        )
    }
}
