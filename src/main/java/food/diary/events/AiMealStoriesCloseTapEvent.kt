/*
 * Builds the close-tap counterpart of the stories back event. It uses the same fixed screen_name
 * and the same caller-supplied story and story_number params.
 */
package food.diary.events

import analytics.AnalyticsEvent

data class AiMealStoriesCloseTapEvent(
    val story: String,
    val storyNumber: String,
): AnalyticsEvent(
    category = "food_diary",
    name = "ai_meal_stories_close_tap",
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
