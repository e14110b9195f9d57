/*
 * A single shared courses event with a fixed home-screen parameter and no tags.
 */
package app.analytics.events9

import analytics.AnalyticsEvent

object CourseOpenTapEvent: AnalyticsEvent(
    category = "courses",
    name = "course_open_tap",
    params = mapOf(
        "screen_name" to "home_screen"
    ),
) {
    override fun tags(): List<String> = emptyList()
}
