/*
 * Builds a fasting end_fast_tap event whose params pair a fixed fast_details screen name with the
 * progress and fastName passed at construction.
 */
package analytics.fasting

import analytics.AnalyticsEvent

data class EndFastTapEvent(
    @JvmField
    val progress: String,
    @JvmField
    val fastName: String,
) : AnalyticsEvent("fasting", "end_fast_tap", mapOf(
    "screen_name" to "fast_details",
    "progress" to progress,
    "fast_name" to fastName,
)) {
    override fun tags(): List<String> {
        return emptyList()
    }
}
