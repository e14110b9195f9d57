/*
 * Singleton food_diary analytics event for confirming a meal photo, with a fixed meal_photo_screen
 * screen_name.
 */
package food.diary.events

import analytics.AnalyticsEvent

object MealPhotoConfirmTapEvent : AnalyticsEvent(
    category = "food_diary",
    name = "meal_photo_confirm_tap",
    params = mapOf("screen_name" to "meal_photo_screen")
) {
    override fun tags(): List<String> = emptyList()
}
