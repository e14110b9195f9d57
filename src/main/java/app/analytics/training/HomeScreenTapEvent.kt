/*
 * Builds the home_screen_tap event in the trainings category, sending both constructor values as
 * the screen_name and area parameters.
 */
package app.analytics.training

import analytics.AnalyticsEvent

data class HomeScreenTapEvent(
    val screenName: String,
    val area: String
) : AnalyticsEvent(
    "trainings",
    "home_screen_tap",
    mapOf(
        "screen_name" to screenName,
        "area" to area
    )
) {
    override fun tags(): List<String> = emptyList()
}
