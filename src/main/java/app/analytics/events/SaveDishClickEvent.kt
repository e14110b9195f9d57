package app.analytics.events

import analytics.AnalyticsEvent

/**
 * Sent by the AI scanner's handler (BraleRoActionHandler); no parameters.
 */
object SaveDishClickEvent : AnalyticsEvent(
    category = "food_diary",
    name = "save_dish_click",
    params = emptyMap()
) {
    override fun tags(): List<String> = emptyList()
}
