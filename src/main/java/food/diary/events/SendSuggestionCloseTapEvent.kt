/*
 * Builds a food_diary send_suggestion_close_tap event whose screen_name and from parameters both
 * come from the caller, with no tags.
 */
package food.diary.events

import analytics.AnalyticsEvent

data class SendSuggestionCloseTapEvent(
    val screenName: String,
    val from: String
) : AnalyticsEvent(
    category = "food_diary",
    name = "send_suggestion_close_tap",
    params = mapOf(
        "screen_name" to screenName,
        "from" to from
    )
) {
    override fun tags(): List<String> = emptyList()
}
