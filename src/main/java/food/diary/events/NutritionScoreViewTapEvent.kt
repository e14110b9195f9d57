package food.diary.events

import analytics.AnalyticsEvent

/**
 Event Definition: `nutrition_score_view_tap`

 Description: Triggered when the user taps to view the nutrition score.
 */
data class NutritionScoreViewTapEvent(
  val screenName: String,
  val daysFromCurrentDay: String = "0",
  val mealTime: String,
) : AnalyticsEvent(
  "food_diary",
  "nutrition_score_view_tap",
  params = mapOf(
    "screen_name" to screenName,
    "days_from_current_day" to daysFromCurrentDay,
    "meal_time" to mealTime,
  ),
) {
  /**
   * No key is excluded, so days_from_current_day is always sent, as "0" when the caller omits it.
   */
  override fun tags(): List<String> = emptyList()
}
