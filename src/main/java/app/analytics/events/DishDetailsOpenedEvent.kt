package app.analytics.events

import analytics.AnalyticsEvent

/**
 * Sent by the AI summary's handler (BraleRoActionHandler) with the caller's values as text.
 */
data class DishDetailsOpenedEvent(
    val screenName: String,
    val logType: String
) : AnalyticsEvent(
    category = "food_diary",
    name = "dish_details_opened",
    params = mapOf(
        "screen_name" to screenName,
        "log_type" to logType
    )
) {
    override fun tags(): List<String> = emptyList()
}
