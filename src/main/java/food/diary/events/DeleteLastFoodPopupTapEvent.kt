/*
 * Records the answer to the delete-last-food popup, putting screenName, result and logType into
 * params under snake_case keys.
 */
package food.diary.events

import analytics.AnalyticsEvent

internal data class DeleteLastFoodPopupTapEvent(
    val screenName: String,
    val result: String,
    val logType: String,
) : AnalyticsEvent(
    name = "delete_last_food_popup_tap",
    category = "food_diary",
    params = mapOf(
        "screen_name" to screenName,
        "result" to result,
        "log_type" to logType,
    )
) {
    /**
     * Attaches no tags.
     */
    override fun tags(): List<String> = emptyList()
}
