/*
 * As an object, this event is one shared instance whose params always hold just the fixed
 * "snap_your_food_intro" screen name.
 */
package food.diary.events

import analytics.AnalyticsEvent

/**
 * - Tap on the "Got it" button
 */
internal object SnapYourFoodIntroGotItTapEvent : AnalyticsEvent(
    name = "snap_your_food_intro_got_it_tap",
    category = "food_diary",
    params = mapOf("screen_name" to "snap_your_food_intro")
) {
    override fun tags(): List<String> = emptyList()
}
