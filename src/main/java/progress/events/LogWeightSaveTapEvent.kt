package progress.events

import analytics.AnalyticsEvent

/**
 * Analytics event for measurement update hips: log weight save tap.
 */
data class LogWeightSaveTapEvent(
    val date: String,
    val result: String,
    val delta: String,
) : AnalyticsEvent(
    "my_progress",
    "log_weight_save_tap",
    mapOf("screen_name" to "meas_update_hips", "date" to date, "result" to result, "delta" to delta),
) {
    /**
     * No tags; screen_name is fixed to meas_update_hips whatever screen raises the save.
     */
    override fun tags(): List<String> = emptyList()
}
