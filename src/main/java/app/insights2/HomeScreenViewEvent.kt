/*
 * Describes the insights home screen view as an analytics event. Its eight constructor strings are
 * copied into params under snake_case keys, and category and name are fixed.
 */
package app.insights2

import analytics.AnalyticsEvent

data class HomeScreenViewEvent(
    val screenName: String,
    val insProgress: String,
    val chapter: String,
    val workout: String,
    val nutrition: String,
    val mind: String,
    val life: String,
    val mun: String,
) : AnalyticsEvent(
    category = "insights",
    name = "home_screen_view",
    params = mapOf(
        "screen_name" to screenName,
        "ins_progress" to insProgress,
        "chapter" to chapter,
        "workout" to workout,
        "nutrition" to nutrition,
        "mind" to mind,
        "life" to life,
        "mun" to mun,
    )
) {
    /**
     * Every event class in this package returns this same single tag.
     */
    override fun tags() = listOf("insights_analytics_consent")
}
