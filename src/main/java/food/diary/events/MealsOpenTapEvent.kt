/*
 * Records opening meals from the macros description screen, whose screen_name is hard-coded,
 * carrying the macro name, its value and the meal time.
 */
package food.diary.events

import analytics.AnalyticsEvent

data class MealsOpenTapEvent(
    val macrosName: String,
    val macrosValue: String,
    val mealTime: String,
) : AnalyticsEvent(
    category = "food_diary",
    name = "meals_open_tap",
    params = mapOf(
        "screen_name" to "macros_description",
        "macros_name" to macrosName,
        "macros_value" to macrosValue,
        "meal_time" to mealTime
    ),
) {
    override fun tags(): List<String> = emptyList()
}
