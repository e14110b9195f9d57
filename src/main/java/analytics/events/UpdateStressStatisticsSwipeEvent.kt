/*
 * Passes a caller-supplied tab, event name and params map straight to the superclass; the
 * companion holds one prebuilt instance.
 */
package analytics.events

import analytics.AnalyticsEvent

class UpdateStressStatisticsSwipeEvent(
    tab: String,
    eventName: String,
    params: Map<String, String>
) : AnalyticsEvent(
    tab, eventName, params
) {
    override fun tags() = listOf<String>()

    companion object{
        // Built once with the companion and then reused, so all callers share one object;
        // @JvmField exposes it to Java as a static field.
        @JvmField
        val UPDATE_STRESS_STATISTICS_SWIPE = UpdateStressStatisticsSwipeEvent(
            tab = "for_me",
            eventName = "update_stress_statistics_swipe",
            params = mapOf(
                "screen_name" to "stress_statistics_screen"
            )
        )
    }
}
