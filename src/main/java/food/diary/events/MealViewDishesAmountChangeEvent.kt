/*
 * Records a change in how many dishes a meal view shows. The primary constructor is private, so
 * callers use the three-argument constructor, which fills days_from_current_day with a constant.
 */
package food.diary.events

import analytics.AnalyticsEvent

data class MealViewDishesAmountChangeEvent private constructor(
    val screenName: String,
    val daysFromCurrentDay: String,
    val mealTime: String,
    val showType: String
) : AnalyticsEvent(
    category = "food_diary",
    name = "meal_view_dishes_amount_change",
    params = mapOf(
        "screen_name" to screenName,
        "days_from_current_day" to daysFromCurrentDay,
        "meal_time" to mealTime,
        "show_type" to showType
    )
) {
    // The day offset is always reported as the current day.
    constructor(screenName: String, mealTime: String, showType: String) :
        this(screenName, DefaultDaysFromCurrentDay, mealTime, showType)

    override fun tags(): List<String> = emptyList()

    companion object {
        // Stored as a String because every value in the parameter map is a String. The map
        // therefore sends "0".
        private const val DefaultDaysFromCurrentDay: String = "0"
    }
}
