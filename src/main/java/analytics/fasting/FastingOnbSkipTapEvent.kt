/*
 * Builds a fasting_onb_skip_tap event whose only parameter, screen_name, is whatever screenName
 * the caller passes.
 */
package analytics.fasting

import analytics.AnalyticsEvent

data class FastingOnbSkipTapEvent(
    @JvmField
    val screenName: String,
) : AnalyticsEvent("fasting", "fasting_onb_skip_tap", mapOf(
    "screen_name" to screenName,
)) {
    override fun tags(): List<String> {
        return emptyList()
    }
}
