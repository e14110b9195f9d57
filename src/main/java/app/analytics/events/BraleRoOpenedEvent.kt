package app.analytics.events

import analytics.AnalyticsEvent

/**
 * Sent by the AI scanner's handler (BraleRoActionHandler); no parameters.
 */
object BraleRoOpenedEvent : AnalyticsEvent(
    category = "food_diary",
    name = "brale_ro_opened",
    params = emptyMap()
) {
    override fun tags(): List<String> = emptyList()
}
