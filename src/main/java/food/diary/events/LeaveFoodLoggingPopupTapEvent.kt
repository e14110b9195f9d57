/*
 * Records a tap on the leave-food-logging popup, carrying which button was tapped and the
 * resulting outcome as separate string params.
 */
package food.diary.events

import analytics.AnalyticsEvent

data class LeaveFoodLoggingPopupTapEvent(
    val screenName: String,
    val button: String,
    val result: String,
) : AnalyticsEvent(
    category = "food_diary",
    name = "leave_food_logging_popup_tap",
    params = mapOf(
        "screen_name" to screenName,
        "button" to button,
        "result" to result
    ),
) {
    override fun tags(): List<String> = emptyList()
}
