/*
 * Describes the food-diary event for tapping discard changes, always reported under the
 * edit-macros screen name with the given result.
 */
package food.diary.events

import analytics.AnalyticsEvent

data class DiscardChangesTapEvent(val result: String) : AnalyticsEvent(
    category = "food_diary",
    name = "discard_changes_tap",
    params = mapOf(
        "screen_name" to "edit_macros",
        "result" to result,
    )
) {
    override fun tags(): List<String> = emptyList()
}
