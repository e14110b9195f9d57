package performance

import analytics.AnalyticsEvent

/**
 * How long the personal plan's content took to load, in whole seconds, as PerformanceAnalytics
 * reports it.
 */
data class GetContentDurationEvent(
    val duration: String,
) : AnalyticsEvent(
    category = "performance",
    name = "get_content_duration",
    params = mapOf("duration" to duration),
)
