/*
 * Keeps one shared "update_stress_statistics_swipe" event for "stress_statistics_screen" in the
 * companion under the name STRESS_STATISTICS_SWIPE, built once on first access and reused.
 */
package app.analytics.events5

import analytics.AnalyticsEvent

class UpdateStressStatisticsSwipeEvent(module: String, name: String, params: Map<String, String>) : AnalyticsEvent(module, name, params) {
    override fun tags() = listOf<String>()

    companion object {
        val STRESS_STATISTICS_SWIPE = UpdateStressStatisticsSwipeEvent(
            "band", "update_stress_statistics_swipe",
            mapOf("screen_name" to "stress_statistics_screen")
        )
    }
}
