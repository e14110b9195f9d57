/*
 * Logs a tap to log a dish from the dish_details screen, sending meal time, dish day and week,
 * statuses and favorite flag as string parameters.
 */
package app.analytics.mealplan

import analytics.AnalyticsEvent

/**
 * dishSearchSource is the only optional argument; when it is omitted, the dish_search_source key
 * is still sent with the default value.
 */
data class LogDishTapEvent(
    val mealTime: String,
    val dishDay: String,
    val dishWeek: String,
    val dishId: String,
    val dishName: String,
    val dayStatus: String,
    val weekStatus: String,
    val dishSearchSource: String = "",
    val favorite: String,
    ) : AnalyticsEvent(
    category = "meal_plan",
    name = "log_dish_tap",
    params = mapOf(
        "screen_name" to "dish_details",
        "meal_time" to mealTime,
        "dish_day" to dishDay,
        "dish_week" to dishWeek,
        "dish_id" to dishId,
        "dish_name" to dishName,
        "day_status" to dayStatus,
        "week_status" to weekStatus,
        "dish_search_source" to dishSearchSource,
        "favorite" to favorite,
    )
) {
    override fun tags(): List<String> = emptyList()
}
