/*
 * Describes the food-diary event for tapping the info control, with both screen name and screen
 * type supplied by the caller.
 */
package food.diary.events

import analytics.AnalyticsEvent

data class FoodDiaryInfoTapEvent(val screenName: String, val screenType: String) : AnalyticsEvent(
    category = "food_diary",
    name = "food_diary_info_tap",
    params = mapOf(
        "screen_name" to screenName,
        "screen_type" to screenType,
    )
) {
    override fun tags(): List<String> = emptyList()
}
