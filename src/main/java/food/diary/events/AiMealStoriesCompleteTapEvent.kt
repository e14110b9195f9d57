package food.diary.events

import analytics.AnalyticsEvent

/**
 Event Definition: `ai_meal_stories_complete_tap`

 Description: Triggered when user taps the complete button on the AI meal stories screen.
 */
object AiMealStoriesCompleteTapEvent : AnalyticsEvent(
  "food_diary",
  "ai_meal_stories_complete_tap",
  params = mapOf(
    "screen_name" to "ai_meal_stories"
  ),
) {
  /**
   * No key is excluded; this singleton always carries only the fixed "ai_meal_stories" screen
   * name.
   */
  override fun tags(): List<String> = emptyList()
}
