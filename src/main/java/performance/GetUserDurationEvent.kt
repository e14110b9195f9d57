package performance

import analytics.AnalyticsEvent

/**
 * How long the user took to load, in whole seconds, as PerformanceAnalytics reports it.
 */
data class GetUserDurationEvent(
    val duration: String,
) : AnalyticsEvent(
    category = "performance",
    name = "get_user_duration",
    params = mapOf("duration" to duration),
)
