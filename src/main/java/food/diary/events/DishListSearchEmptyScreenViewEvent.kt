package food.diary.events

import priviza.analytics.base.AnalyticsEvent

/**
 * dishName is sent exactly as passed; an empty value is reported as empty.
 */
data class DishListSearchEmptyScreenViewEvent(
    val screenName: String,
    val dishName: String,
) : AnalyticsEvent(
    category = "food_diary",
    name = "dish_list_search_empty_screen_view",
    properties = mapOf(
        "screen_name" to screenName,
        "dish_name" to dishName
    ),
) {
    override fun services(): List<String> = emptyList()
}
