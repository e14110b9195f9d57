/*
 * Food diary analytics event whose four constructor strings, including exit_type, become the
 * params map in declaration order, and whose tags are always empty.
 */
package food.diary.events

import analytics.AnalyticsEvent

data class EditMealWeightDoneTapEvent(
    val screenName: String,
    val exitType: String,
    val dishesChanged: String,
    val logType: String
) : AnalyticsEvent(
    category = "food_diary",
    name = "edit_meal_weight_done_tap",
    params = mapOf(
        "screen_name" to screenName,
        "exit_type" to exitType,
        "dishes_changed" to dishesChanged,
        "log_type" to logType
    )
) {
    override fun tags(): List<String> = emptyList()
}
