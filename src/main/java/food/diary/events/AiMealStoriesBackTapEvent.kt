/*
 * Builds the food_diary event for a back tap in the AI meal stories. screen_name is fixed to
 * ai_meal_stories, and story and story_number come from the caller.
 */
package food.diary.events

import analytics.AnalyticsEvent

data class AiMealStoriesBackTapEvent(
    val story: String,
    val storyNumber: String,
): AnalyticsEvent(
    category = "food_diary",
    name = "ai_meal_stories_back_tap",
    params = mapOf(
        "screen_name" to "ai_meal_stories",
        "story" to story,
        "story_number" to storyNumber,
    )
) {
    override fun tags(): List<String> {
        return emptyList()
    }
}
