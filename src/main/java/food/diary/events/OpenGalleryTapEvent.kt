/*
 * Provides one shared open-gallery tap event for the "ai_take_meal_photo" screen.
 */
package food.diary.events

import analytics.AnalyticsEvent

class OpenGalleryTapEvent (
    eventCategory: String, eventName: String, params: Map<String, String>
):AnalyticsEvent(eventCategory, eventName, params) {
    override fun tags(): List<String> = emptyList()
    companion object{
        // Created once, when the companion object is first accessed, so every reference gets this
        // same instance with fixed params.
        val OPEN_GALLERY_TAP = OpenGalleryTapEvent("food_diary", "open_gallery_tap", mapOf("screen_name" to "ai_take_meal_photo"))
    }
}
