/*
 * Builds the meal_plan analytics event for a next tap in the stories, with screen, story and story
 * number as params.
 */
package app.analytics.mealplan

import analytics.AnalyticsEvent

data class MealPlanStoriesNextTapEvent(
    val screenName: String,
    val story: String,
    val storyNumber: String,
) : AnalyticsEvent(
    category = "meal_plan",
    name = "meal_plan_stories_next_tap",
    params = mapOf(
        "screen_name" to screenName,
        "story" to story,
        "story_number" to storyNumber,
    ),
) {
    override fun tags(): List<String> = emptyList()
}
