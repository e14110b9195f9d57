/*
 * Singleton food_diary analytics event for viewing the meal photo screen, sharing its screen_name
 * with the confirm event.
 */
package food.diary.events

import analytics.AnalyticsEvent

object MealPhotoScreenViewEvent : AnalyticsEvent(
    category = "food_diary",
    name = "meal_photo_screen_view",
    params = mapOf("screen_name" to "meal_photo_screen")
) {
    override fun tags(): List<String> = emptyList()
}
