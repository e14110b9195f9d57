/*
 * Records that a dish list search ended on its empty screen, sending the searched dish name
 * alongside the caller-supplied screen name.
 */
package food.diary.events

import analytics.AnalyticsEvent

data class DishListSearchEmptyScreenViewEvent(
    val screenName: String,
    val dishName: String,
) : AnalyticsEvent(
    category = "food_diary",
    name = "dish_list_search_empty_screen_view",
    params = mapOf(
        "screen_name" to screenName,
        "dish_name" to dishName
    ),
) {
    override fun tags(): List<String> = emptyList()
}
