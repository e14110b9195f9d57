/*
 * Builds a fasting fast_start_tap event that copies fastName into params next to a fixed
 * fast_details screen name.
 */
package analytics.fasting

import analytics.AnalyticsEvent

data class FastStartTapEvent(
    @JvmField
    val fastName: String,
) : AnalyticsEvent("fasting", "fast_start_tap", mapOf(
    "screen_name" to "fast_details",
    "fast_name" to fastName,
)) {
    override fun tags(): List<String> {
        return emptyList()
    }
}
