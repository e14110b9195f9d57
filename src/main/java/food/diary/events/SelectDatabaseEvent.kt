/*
 * Builds a food_diary select_database event for the food_database screen, forwarding result as its
 * only caller-supplied parameter.
 */
package food.diary.events

import analytics.AnalyticsEvent

data class SelectDatabaseEvent(val result: String) : AnalyticsEvent(
    category = "food_diary",
    name = "select_database",
    params = mapOf(
        "screen_name" to "food_database",
        "result" to result,
    )
) {
    override fun tags(): List<String> = emptyList()
}
