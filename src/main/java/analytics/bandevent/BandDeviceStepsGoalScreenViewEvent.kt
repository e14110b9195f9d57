package analytics.bandevent

import analytics.AnalyticsEvent

/**
 * This event is used to track the screen view of the band device steps goal screen.
 */
data class BandDeviceStepsGoalScreenViewEvent(val steps: String): AnalyticsEvent("band_device","band_device_steps_goal_screen_view",
    mapOf(
        "screen_name" to "band_device_steps_goal",
        "steps" to steps)) {
    /**
     * steps is sent as given; equality follows that one String only.
     */
    override fun tags(): List<String> = emptyList()
}
