/*
 * Builds a fasting end_fasting_popup_tap event that copies result into params next to a fixed
 * fast_details screen name.
 */
package analytics.fasting

import analytics.AnalyticsEvent

data class EndFastingPopupTapEvent(
    @JvmField
    val result: String,
) : AnalyticsEvent("fasting", "end_fasting_popup_tap", mapOf(
    "screen_name" to "fast_details",
    "result" to result,
)) {
    override fun tags(): List<String> {
        return emptyList()
    }
}
