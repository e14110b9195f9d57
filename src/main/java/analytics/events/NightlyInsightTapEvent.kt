/*
 * Builds the nightly insight tap event on the sleep statistics screen, passing category, name and
 * params positionally, with result and insight text.
 */
package analytics.events

import analytics.AnalyticsEvent

data class NightlyInsightTapEvent(val result: String, val insightText: String) : AnalyticsEvent(
    "for_me", "nightly_insight_tap",
    mapOf(
        "screen_name" to "sleep_statistics_screen",
        "result" to result,
        "insight_text" to insightText
    )
) {
    override fun tags(): List<String> = emptyList()
}
