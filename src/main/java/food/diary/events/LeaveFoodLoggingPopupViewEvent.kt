/*
 * Records that the leave-food-logging popup was shown; the matching tap event in this package
 * sends the same two params plus a result.
 */
package food.diary.events

import analytics.AnalyticsEvent

data class LeaveFoodLoggingPopupViewEvent(
    val screenName: String,
    val button: String,
) : AnalyticsEvent(
    category = "food_diary",
    name = "leave_food_logging_popup_view",
    params = mapOf(
        "screen_name" to screenName,
        "button" to button
    ),
) {
    override fun tags(): List<String> = emptyList()
}
