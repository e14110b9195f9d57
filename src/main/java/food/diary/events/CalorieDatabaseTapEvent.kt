package food.diary.events

import analytics.AnalyticsEvent

/** Analytics for the "calorie_database_tap" event.
 *
 * @param eventCategory is the event classification category, in this case "food_diary"
 * @param eventName sets the name for the event
 * @param params of this event: "screen_name"
 */
class CalorieDatabaseTapEvent (
    eventCategory: String, eventName: String, params: Map<String, String>
) : AnalyticsEvent(eventCategory, eventName, params) {
    /**
     * This is an empty list, so no param of this event is marked as ignored.
     */
    override fun tags(): List<String> = emptyList()

    companion object {
        // This is a shared instance; screen_name is always food_diary_info.
        val CALORIE_DATABASE_TAP = CalorieDatabaseTapEvent("food_diary","calorie_database_tap", mapOf("screen_name" to "food_diary_info"))
    }
}
