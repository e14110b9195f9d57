/*
 * Builds the meal_plan analytics event for viewing the stories, reporting only the caller's screen
 * name.
 */
package app.analytics.mealplan

import analytics.AnalyticsEvent

data class MealPlanStoriesScreenViewEvent(
    val screenName: String,
) : AnalyticsEvent(
    category = "meal_plan",
    name = "meal_plan_stories_screen_view",
    params = mapOf("screen_name" to screenName),
) {
    override fun tags(): List<String> = emptyList()
}
