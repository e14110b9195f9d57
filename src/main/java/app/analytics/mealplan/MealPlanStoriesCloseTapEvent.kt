/*
 * Builds the meal_plan analytics event for closing the stories, with screen, story and story
 * number as params.
 */
package app.analytics.mealplan

import analytics.AnalyticsEvent

data class MealPlanStoriesCloseTapEvent(
    val screenName: String,
    val story: String,
    val storyNumber: String,
) : AnalyticsEvent(
    category = "meal_plan",
    name = "meal_plan_stories_close_tap",
    params = mapOf(
        "screen_name" to screenName,
        "story" to story,
        "story_number" to storyNumber,
    ),
) {
    /**
     * No tags are attached to this event.
     */
    override fun tags(): List<String> = emptyList()
}
