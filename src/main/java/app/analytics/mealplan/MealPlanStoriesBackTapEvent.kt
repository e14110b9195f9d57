/*
 * Builds the meal_plan analytics event for a back tap in the stories.
 */
package app.analytics.mealplan

import analytics.AnalyticsEvent

/**
 * The screen name is fixed, while story and storyNumber pass through as strings.
 */
data class MealPlanStoriesBackTapEvent(
    val story: String,
    val storyNumber: String,
) : AnalyticsEvent(
    category = "meal_plan",
    name = "meal_plan_stories_back_tap",
    params = mapOf(
        "screen_name" to "meal_plan_stories",
        "story" to story,
        "story_number" to storyNumber,
    ),
) {
    override fun tags(): List<String> = emptyList()
}
