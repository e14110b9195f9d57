/*
 * Reports saving a measurement update: the four caller-supplied strings go into the parameter map
 * beside a screen_name fixed to meas_update_hips.
 */
package progress.events

import analytics.AnalyticsEvent

/**
 * Analytics event for measurement update hips: measurement save tap.
 */
data class MeasUpdateSaveTapEvent(
    val currentWeight: String,
    val chest: String,
    val waist: String,
    val hips: String,
) : AnalyticsEvent(
    "my_progress",
    "meas_update_save_tap",
    mapOf("screen_name" to "meas_update_hips", "current_weight" to currentWeight, "chest" to chest, "waist" to waist, "hips" to hips),
) {
    /**
     * This event carries no tags.
     */
    override fun tags(): List<String> = emptyList()
}
