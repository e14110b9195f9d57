package app.analytics.events

import analytics.AnalyticsEvent

/**
 * Sent by the AI summary's handler (BraleRoActionHandler) with the caller's values as text.
 */
data class SummaryDismissedEvent(
    val screenName: String,
    val logType: String
) : AnalyticsEvent(
    category = "food_diary",
    name = "summary_dismissed",
    params = mapOf(
        "screen_name" to screenName,
        "log_type" to logType
    )
) {
    override fun tags(): List<String> = emptyList()
}
