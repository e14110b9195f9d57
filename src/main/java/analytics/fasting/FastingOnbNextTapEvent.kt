/*
 * Builds a fasting_onb_next_tap event whose only parameter, screen_name, is whatever screenName
 * the caller passes.
 */
package analytics.fasting

import analytics.AnalyticsEvent

data class FastingOnbNextTapEvent(
    @JvmField
    val screenName: String,
) : AnalyticsEvent("fasting", "fasting_onb_next_tap", mapOf(
    "screen_name" to screenName,
)) {
    override fun tags(): List<String> {
        return emptyList()
    }
}
