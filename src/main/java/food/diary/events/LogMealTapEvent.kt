/*
 * Describes the log meal tap analytics event: each of the six constructor strings goes into the
 * params map under its snake_case key, beside the fixed "food_diary" and "log_meal_tap" arguments.
 */
package food.diary.events

import analytics.AnalyticsEvent

/**
 Event Definition: `log_meal_tap`

 Description: Triggered when user taps the log meal button.
 */
data class LogMealTapEvent(
  val screenName: String,
  val eventSourceTab: String,
  val screenType: String,
  val totalLogTryNum: String,
  val mealtimeLogTryNum: String,
  val mealTime: String,
) : AnalyticsEvent(
  "food_diary",
  "log_meal_tap",
  params = mapOf(
    "screen_name" to screenName,
    "event_source_tab" to eventSourceTab,
    "screen_type" to screenType,
    "total_log_try_num" to totalLogTryNum,
    "mealtime_log_try_num" to mealtimeLogTryNum,
    "meal_time" to mealTime,
  ),
) {
  /**
   * Returns no tags for this event.
   */
  override fun tags(): List<String> = emptyList()
}
