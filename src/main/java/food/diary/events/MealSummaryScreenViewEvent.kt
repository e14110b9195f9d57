/*
 * Records a meal summary screen view. Unlike the feedback event, this one takes its screen name
 * from the caller, along with meal time and dish count.
 */
package food.diary.events

import analytics.AnalyticsEvent

data class MealSummaryScreenViewEvent(
    val screenName: String,
    val mealTime: String,
    val dishesCount: String
) : AnalyticsEvent(
    category = "food_diary",
    name = "meal_summary_screen_view",
    params = mapOf(
        "screen_name" to screenName,
        "meal_time" to mealTime,
        "dishes_count" to dishesCount
    )
) {
    override fun tags(): List<String> = emptyList()
}
