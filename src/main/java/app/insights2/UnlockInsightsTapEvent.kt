/*
 * Unlock tap event for locked_insights_screen, exposed as one prebuilt companion instance whose
 * params hold only screen_name.
 */
package app.insights2

import analytics.AnalyticsEvent

class UnlockInsightsTapEvent(
    category: String,
    name: String,
    params: Map<String, String>
) : AnalyticsEvent(category, name, params) {

    override fun tags() = listOf("insights_analytics_consent")

    companion object {
        // The constructor stays public, so other instances may carry different params. This shared
        // one keeps its read-only map.
        val UNLOCK_INSIGHTS_TAP = UnlockInsightsTapEvent(
            category = "insights",
            name = "unlock_insights_tap",
            params = mapOf(
                "screen_name" to "locked_insights_screen"
            )
        )
    }
}
