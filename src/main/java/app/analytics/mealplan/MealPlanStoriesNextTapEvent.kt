package app.analytics.mealplan

import app.analytics.AnalyticsEvent

/**
 * Same params as the close tap; only the action name tells them apart.
 */
data class MealPlanStoriesNextTapEvent(
    val screenName: String,
    val story: String,
    val storyNumber: String,
) : AnalyticsEvent(
    feature = "meal_plan",
    action = "meal_plan_stories_next_tap",
    params = mapOf(
        "screen_name" to screenName,
        "story" to story,
        "story_number" to storyNumber,
    ),
) {
    override fun tags(): List<String> = emptyList()
}
