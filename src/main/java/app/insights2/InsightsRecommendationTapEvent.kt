/*
 * Defines the insights analytics event for a tap on a recommendation, with chapter, result and
 * status supplied by the caller.
 */
package app.insights2

import analytics.AnalyticsEvent

/**
 * Each constructor string maps to a params key of the same name; only screen_name is fixed.
 */
data class InsightsRecommendationTapEvent(
    val chapter: String,
    val recommendation: String,
    val result: String,
    val status: String,
) : AnalyticsEvent(
    category = "insights",
    name = "insights_recommendation_tap",
    params = mapOf(
        "screen_name" to "insights_screen",
        "chapter" to chapter,
        "recommendation" to recommendation,
        "result" to result,
        "status" to status,
    ),
) {
    /**
     * Returns the single insights consent tag.
     */
    override fun tags(): List<String> = listOf("insights_analytics_consent")
}
