/*
 * Describes the home-screen view event in the food-diary category, reporting a fixed screen name
 * with the given Health Connect access, screen type and day in app.
 */
package food.diary.events

import analytics.AnalyticsEvent

data class HomeScreenViewEvent(
    val healthConnectDataAccess: String,
    val screenType: String,
    val dayInApp: String
) : AnalyticsEvent(
    category = "food_diary",
    name = "home_screen_view",
    params = mapOf(
        "screen_name" to "food_diary_home_screen",
        "health_connect_data_access" to healthConnectDataAccess,
        "screen_type" to screenType,
        "day_in_app" to dayInApp
    )
) {
    override fun tags(): List<String> = emptyList()
}
