package food.diary.events

import analytics.AnalyticsEvent

/**
 Event Definition: `dish_update_tap`

 Description: Triggered when the user clicks the "Update" button in edit dish in nutrition screen.
 */
data class DishUpdateTapEvent(
  val dishName: String,
) : AnalyticsEvent(
  "food_diary",
  "dish_update_tap",
  params = mapOf(
    "screen_name" to "nutrition_edit_dish_view",
    "dish_name" to dishName,
  ),
) {
  /**
   * No key is excluded, so the free-text dish name goes alongside the fixed screen name.
   */
  override fun tags(): List<String> = emptyList()
}
