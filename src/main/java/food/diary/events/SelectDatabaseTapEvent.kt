/*
 * Builds a food_diary select_database_tap event for the food_database screen; changed and result
 * are free-form strings passed through unchanged.
 */
package food.diary.events

import analytics.AnalyticsEvent

data class SelectDatabaseTapEvent(val changed: String, val result: String) : AnalyticsEvent(
    category = "food_diary",
    name = "select_database_tap",
    params = mapOf(
        "screen_name" to "food_database",
        "changed" to changed,
        "result" to result
    )
) {
    override fun tags(): List<String> = emptyList()
}
