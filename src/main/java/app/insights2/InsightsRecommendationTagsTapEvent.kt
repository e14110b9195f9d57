/*
 * Defines the insights analytics event for a tap on a recommendation tag.
 */
package app.insights2

import analytics.AnalyticsEvent

/**
 * The chapter, recommendation and tag strings go into the params unchanged; screen_name is always
 * insights_screen.
 */
data class InsightsRecommendationTagsTapEvent(
    val chapter: String,
    val recommendation: String,
    val tag: String,
) : AnalyticsEvent(
    category = "insights",
    name = "insights_recommendation_tags_tap",
    params = mapOf(
        "screen_name" to "insights_screen",
        "chapter" to chapter,
        "recommendation" to recommendation,
        "tag" to tag,
    ),
) {
    /**
     * Returns the single insights consent tag.
     */
    override fun tags(): List<String> = listOf("insights_analytics_consent")
}
