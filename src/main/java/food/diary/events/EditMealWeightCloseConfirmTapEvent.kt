/*
 * Food diary analytics event built from four caller-supplied strings, each copied into the params
 * map under a snake_case key, so no parameter is fixed here.
 */
package food.diary.events

import analytics.AnalyticsEvent

data class EditMealWeightCloseConfirmTapEvent(
    val screenName: String,
    val logType: String,
    val result: String,
    val dishType: String
) : AnalyticsEvent(
    category = "food_diary",
    name = "edit_meal_weight_close_confirm_tap",
    params = mapOf(
        "screen_name" to screenName,
        "log_type" to logType,
        "result" to result,
        "dish_type" to dishType
    )
) {
    override fun tags(): List<String> = emptyList()
}
