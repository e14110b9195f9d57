package app.analytics.mealplan

import analytics.AnalyticsEvent

/**
 * Screen view analytics event for Meal Plan Preview visibility.
 * Implements [AnalyticsEvent] for meal-plan event naming with screen metadata.
 */
data class MealPlanPreviewScreenViewEvent(
    val screenName: String,
    val mealPlanId: String,
    val mealPlanName: String,
) : AnalyticsEvent(
    category = "meal_plan",
    name = "meal_plan_preview_screen_view",
    params = mapOf(
        "screen_name" to screenName,
        "meal_plan_id" to mealPlanId,
        "meal_plan_name" to mealPlanName,
    ),
) {
    /**
     * Returns no tags, so this event carries its screen metadata only through params.
     */
    override fun tags(): List<String> = emptyList()
}
