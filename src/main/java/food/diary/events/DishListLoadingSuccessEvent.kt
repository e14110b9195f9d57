/*
 * Records a successful dish list load. Counts and positions arrive as strings, for example
 * dishesNum "12" and verifiedDishPosition "3", and pass through unchanged.
 */
package food.diary.events

import analytics.AnalyticsEvent

data class DishListLoadingSuccessEvent(
    val screenName: String,
    val dishName: String,
    val dishesNum: String,
    val verifiedDishPosition: String
) : AnalyticsEvent(
    category = "food_diary",
    name = "dish_list_loading_success",
    params = mapOf(
        "screen_name" to screenName,
        "dish_name" to dishName,
        "dishes_num" to dishesNum,
        "verified_dish_position" to verifiedDishPosition
    )
) {
    override fun tags(): List<String> = emptyList()
}
