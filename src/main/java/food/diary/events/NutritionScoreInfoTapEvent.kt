package food.diary.events

import analytics.AnalyticsEvent

/**
 Event Definition: `nutrition_score_info_tap`

 Description: Triggered when the user clicks "info" on the nutrition score screen.
 */
data class NutritionScoreInfoTapEvent(
  val screenName: String,
  val mealTime: String,
  val mealNutritionScore: String,
  val mealCalories: String,
  val scoreResultType: String,
  val mealType: String,
) : AnalyticsEvent(
  "food_diary",
  "nutrition_score_info_tap",
  params = mapOf(
    "screen_name" to screenName,
    "meal_time" to mealTime,
    "meal_nutrition_score" to mealNutritionScore,
    "meal_calories" to mealCalories,
    "score_result_type" to scoreResultType,
    "meal_type" to mealType,
  ),
) {
  /**
   * No key is excluded, so the score and calories, both passed as strings, go with all six params.
   */
  override fun tags(): List<String> = emptyList()
}
