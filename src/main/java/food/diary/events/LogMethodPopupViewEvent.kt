package food.diary.events

import analytics.AnalyticsEvent

/**
 Event Definition: `log_method_popup_view`

 Description: Triggered when the logging method popup is displayed.
 */
data class LogMethodPopupViewEvent(
  val screenName: String,
  val mealTime: String,
) : AnalyticsEvent(
  "food_diary",
  "log_method_popup_view",
  params = mapOf(
    "screen_name" to screenName,
    "meal_time" to mealTime,
  ),
) {
  /**
   * No key is excluded, so both the screen name and meal time go with the event.
   */
  override fun tags(): List<String> = emptyList()
}
