/*
 * A single shared instance logged with constant name, category and screen_name; nothing varies per
 * call.
 */
package food.diary.events

import analytics.AnalyticsEvent

internal object SnapYourFoodIntroScreenViewEvent : AnalyticsEvent(
    name = "snap_your_food_intro_screen_view",
    category = "food_diary",
    params = mapOf("screen_name" to "snap_your_food_intro"),
) {
    override fun tags(): List<String> = emptyList()
}
