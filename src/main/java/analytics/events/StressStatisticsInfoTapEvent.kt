/*
 * Records a tap on the stress statistics info control. This class is not a data class, and its
 * constructor takes category, name and params directly.
 */
package analytics.events

import analytics.AnalyticsEvent

class StressStatisticsInfoTapEvent(category: String, name: String, params: Map<String, String>) : AnalyticsEvent(category, name, params) {
    override fun tags(): List<String> = emptyList()

    companion object {
        // A shared instance built once with the preset values. @JvmField exposes it to Java as a
        // static field on the class, without a getter.
        @JvmField
        val defaultEvent = StressStatisticsInfoTapEvent(
            category = "for_me",
            name = "stress_statistics_info_tap",
            params = mapOf(
                "screen_name" to "stress_statistics_screen",
            )
        )
    }
}
