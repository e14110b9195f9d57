/*
 * Describes the food-diary screen-view event, where the screen name is fixed and Health Connect
 * access, screen type and source tab come from the caller.
 */
package food.diary.events

import analytics.AnalyticsEvent

data class FoodDiaryScreenViewEvent(
    val healthConnectDataAccess: String,
    val screenType: String,
    val eventSourceTab: String
) : AnalyticsEvent(
    category = "food_diary",
    name = "food_diary_screen_view",
    params = mapOf(
        "screen_name" to "food_diary",
        "health_connect_data_access" to healthConnectDataAccess,
        "screen_type" to screenType,
        "event_source_tab" to eventSourceTab
    )
) {
    /**
     * No tags are attached to this event.
     */
    override fun tags(): List<String> = emptyList()
}
