/*
 * Builds the meal_plan analytics event for finishing the stories; unlike the back tap, it carries
 * no story number.
 */
package app.analytics.mealplan

import analytics.AnalyticsEvent

data class MealPlanStoriesCompleteTapEvent(
    val story: String,
) : AnalyticsEvent(
    category = "meal_plan",
    name = "meal_plan_stories_complete_tap",
    params = mapOf("screen_name" to "meal_plan_stories", "story" to story),
) {
    override fun tags(): List<String> = emptyList()
}
