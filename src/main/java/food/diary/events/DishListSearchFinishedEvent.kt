/*
 * Records a finished dish list search with the searched dish name, the dish count and the verified
 * dish position.
 */
package food.diary.events

import analytics.AnalyticsEvent

/**
 * Counts and positions arrive already formatted as strings and go into the params map as given.
 */
data class DishListSearchFinishedEvent(
    val screenName: String,
    val dishName: String,
    val dishesNum: String,
    val verifiedDishPosition: String,
) : AnalyticsEvent(
    category = "food_diary",
    name = "dish_list_search_finished",
    params = mapOf(
        "screen_name" to screenName,
        "dish_name" to dishName,
        "dishes_num" to dishesNum,
        "verified_dish_position" to verifiedDishPosition
    ),
) {
    override fun tags(): List<String> = emptyList()
}
