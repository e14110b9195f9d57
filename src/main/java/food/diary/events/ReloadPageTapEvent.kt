/*
 * Records a reload tap from the "loading_error" screen, where only the type param varies.
 */
package food.diary.events

import analytics.AnalyticsEvent

data class ReloadPageTapEvent(
    val type: String
):AnalyticsEvent("food_diary","reload_page_tap", mapOf("screen_name" to "loading_error", "type" to type)) {
    override fun tags(): List<String> = emptyList()
}
