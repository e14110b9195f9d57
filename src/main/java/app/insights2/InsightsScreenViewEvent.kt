/*
 * Defines the insights screen view analytics event, where the caller supplies every value,
 * including the screen name.
 */
package app.insights2

import analytics.AnalyticsEvent

/**
 * The params map holds these eight constructor strings exactly, under snake_case keys, and nothing
 * else.
 */
data class InsightsScreenViewEvent(
    val screenName: String,
    val insProgress: String,
    val chapter: String,
    val workout: String,
    val nutrition: String,
    val mind: String,
    val life: String,
    val mun: String
) : AnalyticsEvent(
    category = "insights",
    name = "insights_screen_view",
    params = mapOf(
        "screen_name" to screenName,
        "ins_progress" to insProgress,
        "chapter" to chapter,
        "workout" to workout,
        "nutrition" to nutrition,
        "mind" to mind,
        "life" to life,
        "mun" to mun
    )
) {
    /**
     * Returns the insights consent tag, shared with the other insights events.
     */
    override fun tags(): List<String> = listOf("insights_analytics_consent")
}
