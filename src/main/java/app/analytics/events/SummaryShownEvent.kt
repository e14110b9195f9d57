package app.analytics.events

import analytics.AnalyticsEvent

/**
 * Sent by the AI scanner's handler (BraleRoActionHandler); no parameters.
 */
object SummaryShownEvent : AnalyticsEvent(
    category = "food_diary",
    name = "summary_shown",
    params = emptyMap()
) {
    override fun tags(): List<String> = emptyList()
}
