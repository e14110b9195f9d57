/*
 * Defines the meal snap add-photo tap event and a shared preset instance that holds its fixed
 * screen name, so callers can reuse it directly.
 */
package analytics.events

import analytics.AnalyticsEvent

class MealSnapAddPhotoTapEvent(source: String, name: String, params: Map<String, String>) :
    AnalyticsEvent(source, name, params) {
    override fun tags(): List<String> = emptyList()

    companion object {
        // Java sees this as a static field; the public constructor still allows separately built
        // instances.
        @JvmField
        val INSTANCE: MealSnapAddPhotoTapEvent = MealSnapAddPhotoTapEvent(
            source = "for_me",
            name = "meal_snap_add_photo_tap",
            params = mapOf(
                "screen_name" to "meal_snap"
            )
        )
    }
}
