package food.diary.events

import analytics.AnalyticsEvent

/**
 Event Definition: `ai_meal_stories_next_tap`

 Description: Triggered when user taps the next button on the AI meal stories screen.
 */
data class AiMealStoriesNextTapEvent(
  val story: String,
  val storyNumber: String,
) : AnalyticsEvent(
  "food_diary",
  "ai_meal_stories_next_tap",
  params = mapOf(
    "screen_name" to "ai_meal_stories",
    "story" to story,
    "story_number" to storyNumber,
  ),
) {
  /**
   * No key is excluded; the story number is a string and goes with the fixed screen name.
   */
  override fun tags(): List<String> = emptyList()
}
