package app.analytics.events

import analytics.AnalyticsEvent

/**
 * Sent by the AI scanner's handler (BraleRoActionHandler); no parameters.
 */
object TryAgainClickEvent : AnalyticsEvent(
    category = "food_diary",
    name = "try_again_click",
    params = emptyMap()
) {
    override fun tags(): List<String> = emptyList()
}
