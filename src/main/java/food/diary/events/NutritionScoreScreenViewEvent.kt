/*
 * Describes the nutrition score screen view analytics event: all nine constructor strings,
 * including protein, fat and carbs, go into the params map under snake_case keys, beside the fixed
 * "food_diary" and "nutrition_score_screen_view" arguments, so callers must format numbers as
 * strings before constructing it.
 */
package food.diary.events

import analytics.AnalyticsEvent

/**
 Event Definition: `nutrition_score_screen_view`

 Description: Triggered when the nutrition score screen is displayed.
 */
data class NutritionScoreScreenViewEvent(
  val screenName: String,
  val mealTime: String,
  val mealNutritionScore: String,
  val mealCalories: String,
  val mealType: String,
  val proteinValue: String,
  val fatValue: String,
  val carbsValue: String,
  val scoreResultType: String,
) : AnalyticsEvent(
  "food_diary",
  "nutrition_score_screen_view",
  params = mapOf(
    "screen_name" to screenName,
    "meal_time" to mealTime,
    "meal_nutrition_score" to mealNutritionScore,
    "meal_calories" to mealCalories,
    "meal_type" to mealType,
    "protein_value" to proteinValue,
    "fat_value" to fatValue,
    "carbs_value" to carbsValue,
    "score_result_type" to scoreResultType,
  ),
) {
  /**
   * Returns an empty tag list, as every event in this package does.
   */
  override fun tags(): List<String> = emptyList()
}
