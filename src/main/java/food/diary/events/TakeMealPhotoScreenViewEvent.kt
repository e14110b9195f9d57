/*
 * Describes the food-diary view event for the take-meal-photo screen, whose screen name the caller
 * supplies.
 */
package food.diary.events

import analytics.AnalyticsEvent

data class TakeMealPhotoScreenViewEvent(val screenName: String) : AnalyticsEvent(
    category = "food_diary",
    name = "take_meal_photo_screen_view",
    params = mapOf(
        "screen_name" to screenName,
    )
) {
    override fun tags(): List<String> = emptyList()
}
