package food.diary.events

import analytics.AnalyticsEvent

/**
 Event Definition: `log_meal_screen_view`

 Description: Triggered when the log meal screen page is displayed.
 */
data class LogMealScreenViewEvent(
  val screenName: String,
  val mealTime: String,
  val logType: String,
  val aiAvailable: String,
) : AnalyticsEvent(
  "food_diary",
  "log_meal_screen_view",
  params = mapOf(
    "screen_name" to screenName,
    "meal_time" to mealTime,
    "log_type" to logType,
    "ai_available" to aiAvailable,
  ),
) {
  /**
   * No key is listed as excluded, so all four params go with the event, each as a string.
   */
  override fun tags(): List<String> = emptyList()
}
