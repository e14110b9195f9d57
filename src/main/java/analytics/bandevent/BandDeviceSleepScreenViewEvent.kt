package analytics.bandevent

import analytics.AnalyticsEvent

/**
 * A screen view event for the band device sleep screen
 */
data class BandDeviceSleepScreenViewEvent(val sleepDuration: String, val sleepGoal: String, val sleepGoalPcn: String): AnalyticsEvent("band_device","band_device_sleep_screen_view",
    mapOf("screen_name" to "band_device_sleep",
          "sleep_duration" to sleepDuration,
          "sleep_goal" to sleepGoal,
          "sleep_goal_pcn" to sleepGoalPcn)) {
    /**
     * Callers pass preformatted Strings; the key is sleep_goal_pcn, unlike step_goal_pcnt in the
     * steps event.
     */
    override fun tags(): List<String> = emptyList()
}
