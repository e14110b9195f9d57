/*
 * Describes the food-diary event for viewing the delete-last-food popup, carrying the caller's
 * screen name and log type as parameters.
 */
package food.diary.events

import analytics.AnalyticsEvent

data class DeleteLastFoodPopupViewEvent(val screenName: String, val logType: String) :
    AnalyticsEvent(

        category = "food_diary",
        name = "delete_last_food_popup_view",
        params = mapOf(
            "screen_name" to screenName, "log_type" to logType
        )
    ) {
    override fun tags(): List<String> = emptyList()
}
