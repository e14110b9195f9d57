package food.diary.events

import analytics.AnalyticsEvent

/**
 Event Definition: `ai_meal_stories_screen_view`

 Description: Triggered when the user views the ai meal stories screen.
 */
object AiMealStoriesScreenViewEvent : AnalyticsEvent(
  "food_diary",
  "ai_meal_stories_screen_view",
  params = mapOf(
    "screen_name" to "ai_meal_stories"
  ),
) {
  /**
   * No key is excluded; this singleton carries the same fixed screen name as the other story
   * events.
   */
  override fun tags(): List<String> = emptyList()
}
