package food.diary.events

import analytics.AnalyticsEvent

/**
 * View event, not a tap, with the same fixed pairs as MealPhotoConfirmTapEvent.
 */
object MealPhotoScreenViewEvent : AnalyticsEvent(
    category = "food_diary",
    eventName = "meal_photo_screen_view",
    pairs = mapOf("screen_name" to "meal_photo_screen")
) {
    override fun destinations(): List<String> = emptyList()
}
