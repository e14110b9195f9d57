/*
 * Builds a fasting fasting_more_tap event that copies result into params next to a fixed
 * fastings_list screen name.
 */
package analytics.fasting

import analytics.AnalyticsEvent

data class FastingMoreTapEvent(
    @JvmField
    val result: String,
) : AnalyticsEvent("fasting", "fasting_more_tap", mapOf(
    "screen_name" to "fastings_list",
    "result" to result,
)) {
    override fun tags(): List<String> {
        return emptyList()
    }
}
