/*
 * Records an edit-dish tap from eleven caller-supplied strings, each mapped one to one onto a
 * snake_case param key.
 */
package food.diary.events

import analytics.AnalyticsEvent

/**
 * Every field is a primary-constructor property, so data-class equality compares all eleven, and
 * mapOf keeps the keys in constructor order, for example "dish_id" comes third and is taken from
 * dishId.
 */
data class EditDishTapEvent(
    val screenName: String,
    val dishName: String,
    val dishId: String,
    val eventSourceTab: String,
    val servingSizeWeight: String,
    val servingSizeCalories: String,
    val servingType: String,
    val brand: String,
    val mealTime: String,
    val logType: String,
    val result: String
) :AnalyticsEvent("food_diary","edit_dish_tap", mapOf("screen_name" to screenName, "dish_name" to dishName, "dish_id" to dishId, "event_source_tab" to eventSourceTab, "serving_size_weight" to servingSizeWeight, "serving_size_calories" to servingSizeCalories, "serving_type" to servingType,
    "brand" to brand, "meal_time" to mealTime, "log_type" to logType, "result" to result)
) {
    override fun tags(): List<String> = emptyList()
}
