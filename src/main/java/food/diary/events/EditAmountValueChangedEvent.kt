/*
 * Records a change to the edit-amount value, turning the four caller strings into params, so equal
 * data instances send equal maps.
 */
package food.diary.events

import analytics.AnalyticsEvent

data class EditAmountValueChangedEvent(
    val screenName: String,
    val dishName: String,
    val logType: String,
    val amount: String
) :AnalyticsEvent("food_diary","edit_amount_value_changed", mapOf("screen_name" to screenName, "dish_name" to dishName, "log_type" to logType, "amount" to amount)) {
    override fun tags(): List<String> = emptyList()
}
