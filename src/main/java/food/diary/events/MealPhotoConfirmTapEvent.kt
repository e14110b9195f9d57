package food.diary.events

import analytics.AnalyticsEvent

/**
 * Shares screen_name meal_photo_screen with MealPhotoScreenViewEvent; only eventName tells them
 * apart.
 */
object MealPhotoConfirmTapEvent : AnalyticsEvent(
    category = "food_diary",
    eventName = "meal_photo_confirm_tap",
    pairs = mapOf("screen_name" to "meal_photo_screen")
) {
    override fun destinations(): List<String> = emptyList()
}
