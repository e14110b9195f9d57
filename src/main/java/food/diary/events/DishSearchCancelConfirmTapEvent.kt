/*
 * Builds the food_diary event for confirming that a dish search is cancelled. The caller supplies
 * both the screen name and the result string.
 */
package food.diary.events

import analytics.AnalyticsEvent

data class DishSearchCancelConfirmTapEvent(
    val screenName: String,
    val result: String,
): AnalyticsEvent(
    category = "food_diary",
    name = "dish_search_cancel_confirm_tap",
    params = mapOf(
        "screen_name" to screenName,
        "result" to result,
    )
) {
    override fun tags(): List<String> {
        return emptyList()
    }
}
